package util.functions

import kotlin.Function as f_2
import kotlin.jvm.internal.FunctionBase as m_2

interface VarargFunction<R> : f_2<R>, m_2<R> {
    /**
     * Takes any number of nullable arguments as one array and returns R.
     */
    operator fun invoke(vararg p: Any?): R
}
