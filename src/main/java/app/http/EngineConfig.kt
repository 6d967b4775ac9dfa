package app.http

import g7.i_2
import qa.t_2

class EngineConfig : i_2() {
    /**
     * Both members are vals, so the factory block can't reassign them.
     */
    val configure: t_2.a_2.() -> Unit = {
        this.h = false
        this.i = false
        this.f = true
    }
    val timeout: Int = 10
}
