package app.dispatch;

import static org.junit.Assert.assertEquals;

import io.ktor.http.Headers;
import io.ktor.http.HeadersBuilder;

import java.util.List;

import org.junit.Test;

public class MultiArgDispatcherTest {

    // Id 13: a set of header values hands each name and its values to the dispatcher, which adds
    // them to the builder it was made for, after the values that the builder already holds.
    @Test
    public void addsEachNameAndItsValuesToTheBuilder() {
        HeadersBuilder source = new HeadersBuilder(8);
        source.append("Accept", "text/html");
        source.append("Accept", "application/json");
        source.append("X-Request-Id", "7");
        Headers headers = source.build();

        HeadersBuilder target = new HeadersBuilder(8);
        target.append("Accept", "text/plain");
        headers.forEach(new MultiArgDispatcher(target, 13));

        assertEquals(List.of("text/plain", "text/html", "application/json"), target.getAll("Accept"));
        assertEquals(List.of("7"), target.getAll("X-Request-Id"));
    }
}
