/*
 * Implements ProfileStore on top of a ProfileStoreBoundaryInterface; every call proceeds only when
 * CompatGuard.PROFILE is enabled and otherwise throws the exception from
 * CompatGuard.unsupportedException. Boundary profiles pass through
 * BidMachineDecoderUtils.newProxyInstance as ProfileBoundaryInterface and are returned inside a
 * CompatAdapter with switching_field 0.
 */
package app.webkit.compat;

import androidx.webkit.ProfileStore;

import webkit.Profile;

import java.lang.reflect.InvocationHandler;
import java.util.List;

import org.chromium.support_lib_boundary.ProfileBoundaryInterface;
import org.chromium.support_lib_boundary.ProfileStoreBoundaryInterface;

import app.bidmachine.util.BidMachineDecoderUtils;

public final class ProfileStoreAdapter implements ProfileStore {
    public static ProfileStoreAdapter instance;
    public final ProfileStoreBoundaryInterface boundary;

    public ProfileStoreAdapter(ProfileStoreBoundaryInterface boundary) {
        this.boundary = boundary;
    }

    @Override // androidx.webkit.ProfileStore
    public boolean deleteProfile(String profileName) {
        if (CompatGuard.PROFILE.isEnabled()) {
            return this.boundary.deleteProfile(profileName);
        }
        throw CompatGuard.unsupportedException();
    }

    @Override // androidx.webkit.ProfileStore
    public List<String> getAllProfileNames() {
        if (CompatGuard.PROFILE.isEnabled()) {
            return this.boundary.getAllProfileNames();
        }
        throw CompatGuard.unsupportedException();
    }

    @Override // androidx.webkit.ProfileStore
    public Profile getOrCreateProfile(String profileName) {
        if (CompatGuard.PROFILE.isEnabled()) {
            return new CompatAdapter((ProfileBoundaryInterface) BidMachineDecoderUtils.newProxyInstance(ProfileBoundaryInterface.class, this.boundary.getOrCreateProfile(profileName)), 0);
        }
        throw CompatGuard.unsupportedException();
    }

    /**
     * Returns null when the boundary has no profile under that name, whereas getOrCreateProfile
     * always wraps the boundary result.
     */
    @Override // androidx.webkit.ProfileStore
    public Profile getProfile(String profileName) {
        if (CompatGuard.PROFILE.isEnabled()) {
            InvocationHandler profile = this.boundary.getProfile(profileName);
            if (profile != null) {
                return new CompatAdapter((ProfileBoundaryInterface) BidMachineDecoderUtils.newProxyInstance(ProfileBoundaryInterface.class, profile), 0);
            }
            return null;
        }
        throw CompatGuard.unsupportedException();
    }
}
