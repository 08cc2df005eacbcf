package app.dispatch;

import static org.junit.Assert.assertEquals;

import app.ads.AdContainer;

import io.ktor.http.HeadersBuilder;

import java.util.List;

import org.junit.Test;

public class MultiArgDispatcherTest {

    // Id 13: a set of header values that the container registers with hands each name and its
    // values to the dispatcher, which adds them to the container, after the values that it
    // already holds.
    @Test
    public void addsEachNameAndItsValuesToTheContainer() {
        HeadersBuilder source = new HeadersBuilder(8);
        source.append("Accept", "text/html");
        source.append("Accept", "application/json");
        source.append("X-Request-Id", "7");

        AdContainer target = new AdContainer() { };
        target.k("Accept", "text/plain");
        target.registerListener(source.build());

        assertEquals(List.of("text/plain", "text/html", "application/json"), target.a("Accept"));
        assertEquals(List.of("7"), target.a("X-Request-Id"));
    }
}
