package nodeops;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import java.util.Objects;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * The node updates of an inlined Layout (ComposeUiNode, which Kotlin outside Compose UI cannot
 * name): the node factory, the measure policy and composition locals, and the modifier.
 */
public final class NodeSetters {
    public static Function0 constructor() {
        return ComposeUiNode.Companion.getConstructor();
    }

    /** Sets the measure policy and the locals, and returns the setter of the composite key hash. */
    public static Function2 applyPolicyAndLocals(Composer composer, MeasurePolicy policy, Composer localsComposer, CompositionLocalMap locals) {
        set(composer, policy, ComposeUiNode.Companion.getSetMeasurePolicy());
        set(localsComposer, locals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
        return ComposeUiNode.Companion.getSetCompositeKeyHash();
    }

    /** composer.materializeModifier(modifier): resolves composed modifiers with the current locals. */
    public static Modifier materialize(Composer composer, Modifier modifier) {
        return ComposedModifierKt.materializeModifier(composer, modifier);
    }

    public static void setModifier(Composer composer, Modifier modifier) {
        set(composer, modifier, ComposeUiNode.Companion.getSetModifier());
    }

    /** Updater.set: applies value to the node when inserting or when it changed. */
    static void set(Composer composer, Object value, Function2 block) {
        if (composer.getInserting() || !Objects.equals(composer.rememberedValue(), value)) {
            composer.updateRememberedValue(value);
            composer.apply(value, block);
        }
    }
}
