/*
 * Serializable Func0 whose call builds a new, empty ArrayList each time, so no two calls return
 * the same list. callWithRuntimeException hands this supplier to FuncSupport.
 */
package supplier;

import cn.hutool.core.lang.func.Func0;

import java.io.Serializable;
import java.util.ArrayList;

import func.FuncSupport;

public final class ListSupplier implements Func0, Serializable {
    @Override // cn.hutool.core.lang.func.Func0
    public final Object call() {
        return new ArrayList();
    }

    @Override // cn.hutool.core.lang.func.Func0
    public Object callWithRuntimeException() {
        return FuncSupport.callWithRuntimeException(this);
    }
}
