/*
 * Declares no members, so implementing it adds no obligations to a class.
 */
package app.mvp.contract;

public interface CashDepositContract {
}
