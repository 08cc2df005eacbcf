/*
 * A RewardItem that returns the type and amount fixed at construction. Note that the constructor
 * takes type first and amount second.
 */
package mediation.draratix;

import com.google.android.gms.ads.rewarded.RewardItem;

public final class RewardItemImpl implements RewardItem {
    public final int amount;
    public final String type;

    public RewardItemImpl(String type, int amount) {
        this.type = type;
        this.amount = amount;
    }

    @Override
    public final int getAmount() {
        return amount;
    }

    @Override
    public final String getType() {
        return type;
    }
}
