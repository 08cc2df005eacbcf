// Stand-in for the HTTP client's response builder under an invented name (see HttpResponse).
package yn;

public final class HttpResponseBuilder {
    public Object body;

    public HttpResponse build() {
        return new HttpResponse(body);
    }
}
