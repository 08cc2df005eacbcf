// Stand-in for the HTTP client's response under an invented name (the client isn't in the build):
// its body and a builder that copies it, which app/subtitle/SubtitleParserFactory uses to strip a cached response's body.
package yn;

public final class HttpResponse {
    public final Object body;

    public HttpResponse(Object body) {
        this.body = body;
    }

    public HttpResponseBuilder newBuilder() {
        HttpResponseBuilder builder = new HttpResponseBuilder();
        builder.body = body;
        return builder;
    }
}
