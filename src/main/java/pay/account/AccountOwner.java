/*
 * Receives an account number and names itself in the credential logs.
 */
package pay.account;

public interface AccountOwner {
    String getKey();

    void setAccountNo(String accountNo);
}
