/*
 * Runs one view-model action, chosen by kind, each time it is invoked, and always returns Unit.
 */
package unnamed;

/** No-argument actions picked by kind: 0 draws from the stock, 1 new game, 2 undo, 3 redo, 4 hint, 5 solvability. */
public final class CancelLambda implements CancelCheck {
    public final GameViewModel viewModel;
    public final byte kind;

    public CancelLambda(GameViewModel viewModel, byte kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 1: viewModel.newGame(); break;
            case 2: viewModel.undo(); break;
            case 3: viewModel.redo(); break;
            case 4: viewModel.showHint(); break;
            case 5: viewModel.showSolvabilityInfo(); break;
            // Kind 0 lands here, and so does any kind not listed above; both draw from the stock.
            default: viewModel.drawCard();
        }
        return kotlin.Unit.INSTANCE;
    }
}
