// Stand-in for androidx.lifecycle's viewModelScope extension under its renamed name.
package unnamed;

import kotlinx.coroutines.CoroutineScope;

public final class wc1 {
    public static CoroutineScope x(wf1 viewModel) {
        return viewModel.scope;
    }
}
