package app.drawer

import java.util.HashMap

/**
 * 树状态缓存单例
 */
internal object TreeStateHolder {
    val logger = MotionLoggerFactory.create()
    /**
     * Plain HashMap, not snapshot state: changes do not trigger recomposition.
     */
    val treeStateCache = HashMap<String, Boolean>()
}
