/*
 * Contract through which a presenter drives its screen: it raises success or error toasts and
 * opens or closes a loading dialog, either cancellable or not.
 */
package app.ui.base;

/**
 * What every screen offers its presenter: toasts and the loading dialog. BaseActivity and
 * BaseFragment both implement it.
 */
public interface BaseView {

    /**
     * type 0 shows the success toast layout, any other value the error one.
     */
    void showToast(String msg, int type);

    void showLoading();

    void hideLoading();

    /**
     * Loading dialog that a touch outside does not close.
     */
    void showNotClickLoading();
}
