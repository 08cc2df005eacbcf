// Stand-in for an obfuscated internal of an outside SDK whose identity can't be told (no registry
// serves it), which the storage and property kinds of app/ads/MultiRoleHolder call: a success or failure listener.
package ok;

public interface c_2 {
    void onSuccess(Object result);

    void p(b_2 failure);
}
