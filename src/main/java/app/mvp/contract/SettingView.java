/*
 * Callbacks through which a presenter signals an error text, a refresh or an empty result to this
 * view.
 */
package app.mvp.contract;

import app.mvp.base.BaseView;

/**
 * This view receives no data object, only error, refresh and empty signals.
 */
public interface SettingView extends BaseView {
    public void showPersonalError(String item);
    public void showPersonalRefresh();
    public void showPersonalEmpty();
}
