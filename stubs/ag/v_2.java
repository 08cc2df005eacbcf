// Stand-in for an obfuscated Compose internal that a kind of app/ads/MultiRoleHolder calls (its
// member names can't be matched to the library's public API): the factory of the view's base input connection.
package ag;

import kotlin.jvm.functions.Function0;

public class v_2 implements Function0<Object> {
    private final Object owner;

    public v_2(Object owner, int kind) {
        this.owner = owner;
    }

    @Override
    public Object invoke() {
        return owner;
    }
}
