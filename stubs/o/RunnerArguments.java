// Stand-in for the arguments of the DraraTix SDK's ad-screen task runner (the SDK core is not
// here), under the invented name that ControllerComponentsImpl gives them: the five things that it
// hands to the task runner it makes for an ad.
package o;

import app.controller.ControllerComponents;
import app.webview.WebViewConnector;
import config.model.AdDescriptor;
import presentation.PresentationController;
import presentation.ViewModelController;

public final class RunnerArguments {
    public final ControllerComponents components;
    public final AdDescriptor adDescriptor;
    public final PresentationController presentation;
    public final ViewModelController viewModel;
    public final WebViewConnector webViewConnector;

    public RunnerArguments(ControllerComponents components, AdDescriptor adDescriptor, PresentationController presentation, ViewModelController viewModel, WebViewConnector webViewConnector) {
        this.components = components;
        this.adDescriptor = adDescriptor;
        this.presentation = presentation;
        this.viewModel = viewModel;
        this.webViewConnector = webViewConnector;
    }
}
