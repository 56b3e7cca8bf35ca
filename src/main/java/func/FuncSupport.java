package func;

import cn.hutool.core.lang.func.Func0;

/**
 * Shared body of Func0.callWithRuntimeException for the suppliers that implement it.
 */
public abstract class FuncSupport {

    /**
     * Returns func.call(), rethrowing a checked exception wrapped in a RuntimeException.
     */
    public static Object callWithRuntimeException(Func0 func) {
        try {
            return func.call();
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
