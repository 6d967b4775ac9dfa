/*
 * Callback whose kind selects one of two jobs. Kind 0 starts an asynchronous subscription purchase
 * query on the PaywallViewModel's billing client and then runs a Function0. Any other kind saves
 * the current tab of a MainViewModel through an EditorSaveListener. viewModel and onclickbtn are
 * typed Object and cast per kind, so a type mismatch throws ClassCastException.
 */
package app.onboard.quiz;

import app.viewmodel.MainViewModel;
import billing.BillingManager;
import billing.SubsPurchasesListener;
import editor.EditorSaveListener;
import iiec.core.Ui.CodeEditor.Screens.EditorTabState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import com.android.billingclient.api.QueryPurchasesParams;

public final class QueryOrSaveAction implements Function0 {

    public final int kind;
    public final Object viewModel;
    public final Object onclickbtn;

    public QueryOrSaveAction(int kind, Object viewModel, Object onclickbtn) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.onclickbtn = onclickbtn;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                // Query subscription purchases, then run the callback
                BillingManager billingManager = ((PaywallViewModel) viewModel).billingManager;
                QueryPurchasesParams.Builder builder = QueryPurchasesParams.newBuilder();
                // "subs" is the Play Billing product type for subscriptions, so only subscription
                // purchases are queried.
                builder.setProductType("subs");
                QueryPurchasesParams params = builder.build();
                SubsPurchasesListener listener = new SubsPurchasesListener(billingManager);
                // SubsPurchasesListener wraps the same billing manager and receives the results
                // once they arrive.
                billingManager.getBillingClient().queryPurchasesAsync(params, listener);
                ((Function0) onclickbtn).invoke();
                break;
            }
            default: {
                EditorTabState state = ((MainViewModel) this.viewModel).getCurrentTab();
                // With no current tab, nothing is saved and the action just returns Unit.
                if (state != null) {
                    String editorText = state.getEditorText();
                    String title = state.getTitle();
                    ((EditorSaveListener) onclickbtn).save(editorText, title);
                }
            }
        }
        return Unit.INSTANCE;
    }
}
