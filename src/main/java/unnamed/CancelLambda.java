package unnamed;

/** No-argument actions picked by kind: 0 draws from the stock. */
public final class CancelLambda implements CancelCheck {
    public final GameViewModel viewModel;
    public final byte kind;

    public CancelLambda(GameViewModel viewModel, byte kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        viewModel.drawCard();
        return kotlin.Unit.INSTANCE;
    }
}
