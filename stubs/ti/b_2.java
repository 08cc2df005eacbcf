// Stand-in for an obfuscated ad SDK callback whose identity can't be told (no registry serves
// it): BackgroundTask's tasks 17 to 20 hand it an error or a result.
package ti;

public interface b_2 {
    void d(hk.e_2 error);

    void onSuccess(Object result);
}
