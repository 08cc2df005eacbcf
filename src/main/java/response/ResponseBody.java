package response;

/**
 * The loaded ad that an ads.banner.AdViewCallback receives.
 */
public interface ResponseBody {
}
