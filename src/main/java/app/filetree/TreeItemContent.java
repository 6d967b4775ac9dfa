package app.filetree;

import androidx.compose.runtime.Composer;

import java.nio.file.Path;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import ui.compose.tree.TreeState;

/**
 * The node content of one root of app.ui.BonsaiTree: the file tree of path under rootName, its
 * folder counts in counts and the open folders in expansions. The first argument is the tree's
 * scope.
 */
public final class TreeItemContent implements Function3 {
    public final Path path;

    public final String rootName;

    public final Map counts;

    public final Map expansions;

    public TreeItemContent(Path path, String rootName, Map counts, Map expansions) {
        this.path = path;
        this.rootName = rootName;
        this.counts = counts;
        this.expansions = expansions;
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        FileSystemTreeKt.FileSystemTree((TreeState) scope, this.path, this.rootName, this.counts, this.expansions,
                (Composer) composer, 0);
        return Unit.INSTANCE;
    }
}
