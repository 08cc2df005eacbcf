// Placeholder for the first-commit class src/main/java/ads/form/BaseAdElement.java, which doesn't compile yet
// (issue 11's list): only the members that the GAM adapter's files call. Delete it once that file
// is in the build.
// Here: what app/render/TaskRunnable tells of a prepared ad form.
package ads.form;
public abstract class BaseAdElement {
    public abstract void onFormLoaded(forms.AdForm form);

    public abstract void onFormFailToLoad(forms.AdForm form, errors.AdError2 error);
}
