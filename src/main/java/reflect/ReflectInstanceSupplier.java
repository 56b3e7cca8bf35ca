/*
 * Serializable Func0 that keeps a class and passes it to ReflectUtil.a on each call, returning
 * that result. callWithRuntimeException hands this supplier to FuncSupport.
 */
package reflect;

import cn.hutool.core.lang.func.Func0;
import cn.hutool.core.util.ReflectUtil;

import java.io.Serializable;

import func.FuncSupport;

public final class ReflectInstanceSupplier implements Func0, Serializable {

    public final Class targetClass;

    public ReflectInstanceSupplier(Class cls) {
        this.targetClass = cls;
    }

    @Override // cn.hutool.core.lang.func.Func0
    public final Object call() {
        return ReflectUtil.a(this.targetClass);
    }

    @Override // cn.hutool.core.lang.func.Func0
    public Object callWithRuntimeException() {
        return FuncSupport.callWithRuntimeException(this);
    }
}
