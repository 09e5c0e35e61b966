package app.mvp.contract;

/**
 * This interface has no members; its view methods are declared in LoginView.
 */
public interface LoginContract {
}
