/*
 * Holds one shared Jackson mapper and an in-memory string-to-boolean tree-state map.
 */
package app.drawer

import com.fasterxml.jackson.module.kotlin.jacksonObjectMapper
import java.util.HashMap

/**
 * 树状态缓存单例
 */
internal object TreeStateHolder {
    val logger = jacksonObjectMapper()
    val treeStateCache = HashMap<String, Boolean>()
}
