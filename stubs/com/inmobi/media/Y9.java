// Stand-in for an obfuscated internal of the InMobi SDK (its identity can't be told from the
// code, and no registry here serves it): the media player whose buffering
// app/dispatch2/BufferingListener reports.
package com.inmobi.media;

public class Y9 {
}
