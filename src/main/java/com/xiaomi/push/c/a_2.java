/*
 * Defines a_3, a message with four optional scalar fields numbered 1 to 4 and a repeated string
 * field 5. Each setter records a presence flag next to its value. a(c_2) writes only the present
 * fields, and b() sums their sizes and caches the total. b(b_2) reads tags until the end or an
 * unhandled tag, sending each to its setter; it appends to the list, so strings already held stay.
 */
package com.xiaomi.push.c;

import com.c.b.a.b_2;
import com.c.b.a.c_2;
import com.c.b.a.e;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public final class a_2 {
    /**
     * a, c, e and g flag fields 1 to 4 as set, and b, d, f and h hold their values. i holds field
     * 5's strings, and j caches b()'s result, which is -1 until first computed.
     */
    public static final class a_3 extends e {
        private boolean a;
        private int b = 0;
        private boolean c;
        private boolean d = false;
        private boolean e;
        private int f = 0;
        private boolean g;
        private boolean h = false;
        private List<String> i = Collections.emptyList();
        private int j = -1;

        public static a_3 b(byte[] data) {
            return (a_3) new a_3().a(data);
        }

        public static a_3 c(b_2 input) {
            return new a_3().b(input);
        }

        /**
         * Each setter marks its field present before storing the value, so even a default such as
         * 0 is written out.
         */
        public final a_3 a(int value) {
            this.a = true;
            this.b = value;
            return this;
        }

        public final int d() {
            return this.b;
        }

        public final boolean e() {
            return this.a;
        }

        public final a_3 a(boolean value) {
            this.c = true;
            this.d = value;
            return this;
        }

        public final boolean f() {
            return this.d;
        }

        public final boolean g() {
            return this.c;
        }

        public final a_3 b(int value) {
            this.e = true;
            this.f = value;
            return this;
        }

        public final int h() {
            return this.f;
        }

        public final boolean i() {
            return this.e;
        }

        public final a_3 b(boolean value) {
            this.g = true;
            this.h = value;
            return this;
        }

        public final boolean j() {
            return this.h;
        }

        public final boolean k() {
            return this.g;
        }

        // repeated string, field 5
        public final a_3 a(String value) {
            // Null is rejected. The first add replaces the immutable empty list with an ArrayList,
            // since adding to Collections.emptyList() would throw.
            if (value == null) {
                throw new NullPointerException();
            }
            if (this.i.isEmpty()) {
                this.i = new ArrayList<>();
            }
            this.i.add(value);
            return this;
        }

        /**
         * Returns the live list itself, or the immutable empty list when nothing was added.
         */
        public final List<String> l() {
            return this.i;
        }

        public final int m() {
            return this.i.size();
        }

        @Override
        public final void a(c_2 output) throws IOException {
            // Writes the set fields in order 1 to 4, then one field 5 entry per string, in
            // insertion order.
            if (e()) {
                output.b(1, d());
            }
            if (g()) {
                output.a(2, f());
            }
            if (i()) {
                output.a(3, h());
            }
            if (k()) {
                output.a(4, j());
            }
            Iterator it = l().iterator();
            while (it.hasNext()) {
                output.a(5, (String) it.next());
            }
        }

        @Override
        public final int b() {
            int size = 0;
            if (e()) {
                size = 0 + c_2.d(1, d());
            }
            if (g()) {
                size += c_2.b(2, f());
            }
            if (i()) {
                size += c_2.c(3, h());
            }
            if (k()) {
                size += c_2.b(4, j());
            }
            int dataSize = 0;
            for (String str : l()) {
                dataSize += c_2.b(str);
            }
            // Adds one per string for the single-byte tag 42 before each entry, then caches the
            // total in j.
            size = (size + dataSize) + (l().size() * 1);
            this.j = size;
            return size;
        }

        public final a_3 b(b_2 input) {
            while (true) {
                // Each label is the field number shifted left three bits plus the wire type: 8 =
                // (1 << 3) | 0 for field 1, and 42 = (5 << 3) | 2 for field 5's strings. Tag 0
                // ends the input.
                int tag = input.a();
                switch (tag) {
                    case 0:
                        return this;
                    case 8:
                        a(input.i());
                        break;
                    case 16:
                        a(input.f());
                        break;
                    case 24:
                        b(input.e());
                        break;
                    case 32:
                        b(input.f());
                        break;
                    case 42:
                        a(input.g());
                        break;
                    default:
                        // Any other tag goes to the inherited a(input, tag); a false result stops
                        // parsing and returns what was read so far.
                        if (!a(input, tag)) {
                            return this;
                        }
                        break;
                }
            }
        }

        @Override
        public int a() {
            // Computes only while j is still -1; setter calls made later do not reset it.
            if (this.j < 0) {
                b();
            }
            return this.j;
        }

        @Override
        public e a(b_2 input) {
            return b(input);
        }
    }
}
