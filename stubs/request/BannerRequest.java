// Stand-in for an ad SDK's banner request under an invented name, which one branch of
// app/banner/BannerCoroutine hands to a request repository.
package request;

public class BannerRequest {
}
