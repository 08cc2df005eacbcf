// Stand-in for an obfuscated supplier under the flatbuffers package (the served flatbuffers-java
// has no such class, and its identity can't be told from the code): the supplier kind that
// app/dispatch/SupplierThreadLocal takes its initial value from.
package com.google.flatbuffers;

import java.util.function.Supplier;

public interface a_2 extends Supplier {
}
