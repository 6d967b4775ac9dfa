/*
 * Serves a local HTTP package index that answers from bundled assets first and otherwise
 * redirects. Each request rebuilds a name-to-entries map from three bundled listing assets. A path
 * with a slash streams a file under hotfixes, and a bare name with a hotfix folder gets an HTML
 * link page. A name found in the map gets a link page, or the streamed output of an extractor
 * process. Anything else gets the root greeting or a temporary redirect to the public Python
 * package index.
 */
package app.pip.server

import android.content.Context
import app.codeeditor.ui.ActionRunner
import app.process.ExecHelper
import com.google.android.play.core.splitinstall.SplitInstallManager
import com.google.android.play.core.splitinstall.SplitInstallStateUpdatedListener
import java.io.File
import kotlin.concurrent.thread
import launcher.ProcessLauncher

class PipHttpServer(@JvmField val context: Context, port: Int) : HttpServerBase(port) {
    val tag = "PipHttpServer"

    /**
     * Resolved on first access and cast to SplitInstallManager, so the cast fails only when the
     * property is first read.
     */
    val store by lazy { ActionRunner(this, 2).invoke() as SplitInstallManager }

    /**
     * The listener of the module install in progress, unregistered once it ends.
     */
    var router: SplitInstallStateUpdatedListener? = null

    /**
     * All three listing assets are read and parsed on every request, so a missing asset throws
     * before any routing. Because the maps are joined with plus, a later tier wins for a shared
     * key: if common and premium both list a key, the premium pair is kept.
     */
    override fun serve(session: IHTTPSession): Response {
        val index =
            parseIndex(
                "common",
                context.assets.open("common.ls").bufferedReader().use { it.readText() }
            ) +
            parseIndex(
                "uncommon",
                context.assets.open("uncommon.ls").bufferedReader().use { it.readText() }
            ) +
            parseIndex(
                "premium",
                context.assets.open("premium.ls").bufferedReader().use { it.readText() }
            )

        // This local shadows the router property, so the router(tier) call below goes to this
        // CommandRouter, not to the listener field.
        val router = CommandRouter(this)

        var uri = session.uri.trim()
        uri = uri.replace(File.separatorChar, '/')
        var path = uri
        // Drops the query string from path only: for /name?x=1, path becomes /name while uri keeps
        // the query for the redirect.
        if (uri.indexOf('?') >= 0) {
            path = uri.substring(0, uri.indexOf('?'))
        }

        // Drops everything up to the first slash, so /name/file yields name/file and / yields an
        // empty string.
        val pkg = path.substringAfter('/')
        val first = pkg.split(*charArrayOf())[0]
        val key = first.replace("".toRegex(), "-").lowercase()

        // Any exception here, such as a missing hotfix asset, is printed and the request falls
        // through to the index lookup.
        try {
            if (pkg.contains('/')) {
                // A nested path is streamed straight from hotfixes as a chunked body, so its
                // length need not be known.
                return chunkedResponse(context.assets.open("hotfixes/$pkg"))
            }

            // Lists the entries of hotfixes/key; a null result or an empty folder gives an empty
            // list and skips the link page.
            val list =
                context
                    .assets
                    .list("hotfixes/$key")
                    ?.toList()
                    ?.map { it.replace("hotfixes/$key/", "") }
                    .orEmpty()
            if (list.isNotEmpty()) {
                return textResponse(
                    buildString {
                        append("<html><body>")
                        list.forEach {
                            // Links point back at this server on clientPort, so following one
                            // returns through the nested-path branch above.
                            append(
                                "<a href=\"http://127.0.0.1:${clientPort}/${key}/${it}\">${it}"
                            )
                        }
                        append("</body></html>")
                    }
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // Reached only when no hotfix answered; the pair holds the tier label given to parseIndex
        // and every listing line recorded for this key.
        index[key]?.let { (tier, entries) ->
            val id = router(tier)
            if (!pkg.contains('/')) {
                return textResponse(
                    buildString {
                        append("<html><body>")
                        entries.forEach {
                            append("<a href=\"http://127.0.0.1:${clientPort}/${key}/${it}\">${it}")
                        }
                        append("</body></html>")
                    }
                )
            }

            // A nested path for an indexed key runs dwarfsextract against the id the router
            // returned for the tier, and its output becomes the response body.
            val process =
                ExecHelper.execArgs(
                    ProcessLauncher.create(context),
                    arrayOf(
                        "dwarfsextract",
                        "",
                        id,
                        "--pattern=${pkg.split(*charArrayOf())[1]}",
                        "",
                        "raw"
                    ),
                    null
                )
            // Waits for the extractor in the background while its output is streamed
            thread { process.waitFor() }
            return chunkedResponse(process.inputStream)
        }

        // The root gets a plain greeting; any other unmatched path is redirected with an empty
        // body, keeping its original path and query.
        return if (uri == "/") {
            textResponse("Local pip server running!\n")
        } else {
            newFixedLengthResponse(Response.Status.TEMPORARY_REDIRECT, "text/plain", "").also {
                it.addHeader("Location", "https://pypi.org/simple/" + uri.substringAfter('/'))
            }
        }
    }

    companion object {
        const val DEFAULT_MODE: Int = 0

        @JvmStatic
        fun parseIndex(
            qLine: String,
            txt: String
        ): Map<String, Pair<String, MutableList<String>>> {
            val mp = mutableMapOf<String, Pair<String, MutableList<String>>>()
            // Blank lines are skipped, and each other line is grouped under its normalised key
            // with qLine as the group's tier label.
            for (e in txt.split(*charArrayOf())) {
                if (e.trim() == "") {
                    continue
                }
                val n = e.split(*charArrayOf())[0]
                val nid = n.replace("".toRegex(), "-").lowercase()
                // The pair is stored on first sight of a key and reused afterwards, so repeated
                // keys append to one list in input order rather than replacing it.
                val t = mp[nid] ?: Pair(qLine, mutableListOf())
                mp[nid] = t
                t.second.add(e)
            }
            return mp
        }
    }
}
