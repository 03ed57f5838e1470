/*
 * Subclasses ByteArrayOutputStream so that each overridable method can be swapped at run time for
 * a Clojure function kept in a map under the method's name. Every override looks up its name in
 * the shared volatile map. If a function is found, it is called with this object first and then
 * the method's own arguments; otherwise the superclass behavior runs. Callers install the map with
 * __initClojureFnMappings after construction and may merge in more entries later; until then the
 * map is null, no function is found, and every call falls through to the superclass. Overloads
 * share one key, so a single function must serve all of them by arity.
 */
package clojure.tools.logging.proxy$java.io;

import clojure.lang.IFn;
import clojure.lang.IPersistentCollection;
import clojure.lang.IPersistentMap;
import clojure.lang.IProxy;
import clojure.lang.RT;

import java.io.ByteArrayOutputStream;
import java.io.OutputStream;
import java.nio.charset.Charset;

public class ByteArrayOutputStream$ff19274a extends ByteArrayOutputStream implements IProxy {
    /**
     * Maps method-name strings to functions; volatile so a map installed on one thread is seen by
     * calls made on other threads.
     */
    private volatile IPersistentMap __clojureFnMap;
    /**
     * Passes size on as the initial buffer capacity; the superclass rejects a negative size.
     */
    public ByteArrayOutputStream$ff19274a(int size) {
        super(size);
        this.__clojureFnMap = null;
    }

    public ByteArrayOutputStream$ff19274a() {
        this.__clojureFnMap = null;
    }

    /**
     * Replaces the whole map, dropping any earlier entries.
     */
    public void __initClojureFnMappings(IPersistentMap map) {
        this.__clojureFnMap = map;
    }

    public void __updateClojureFnMappings(IPersistentMap map) {
        // Conses the given map onto the current one, which adds its entries: a new function
        // replaces one of the same name and all other entries stay.
        this.__clojureFnMap = (IPersistentMap)((IPersistentCollection)this.__clojureFnMap).cons(map);
    }

    public IPersistentMap __getClojureFnMappings() {
        return this.__clojureFnMap;
    }

    public void flush() {
        // The try block lets a function throw checked exceptions, which rethrow$ passes on even
        // though this signature declares none.
        try {
            IFn fn = (IFn)RT.get(this.__clojureFnMap, "flush");
            if(fn != null) {
                fn.invoke(this);
            } else {
                super.flush();
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    public int size() {
        IFn fn = (IFn)RT.get(this.__clojureFnMap, "size");
        // The function's result must be a Number and is narrowed with intValue, so a Long of 5
        // becomes the int 5.
        return fn != null?((Number)fn.invoke(this)).intValue():super.size();
    }

    public void write(byte[] bytes, int offset, int length) {
        // One "write" entry serves all three write overloads, so it is called with two, three or
        // four arguments, e.g. (this, bytes, 0, 4) to write four bytes from the start, with the
        // ints boxed.
        IFn fn = (IFn)RT.get(this.__clojureFnMap, "write");
        if(fn != null) {
            fn.invoke(this, bytes, Integer.valueOf(offset), Integer.valueOf(length));
        } else {
            super.write(bytes, offset, length);
        }
    }

    public void write(byte[] bytes) {
        try {
            IFn fn = (IFn)RT.get(this.__clojureFnMap, "write");
            if(fn != null) {
                fn.invoke(this, bytes);
            } else {
                super.write(bytes);
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    public boolean equals(Object other) {
        IFn fn = (IFn)RT.get(this.__clojureFnMap, "equals");
        // The function must return a Boolean, or the cast throws.
        return fn != null?((Boolean)fn.invoke(this, other)).booleanValue():super.equals(other);
    }

    public void reset() {
        IFn fn = (IFn)RT.get(this.__clojureFnMap, "reset");
        if(fn != null) {
            fn.invoke(this);
        } else {
            super.reset();
        }
    }

    public void close() {
        try {
            IFn fn = (IFn)RT.get(this.__clojureFnMap, "close");
            if(fn != null) {
                fn.invoke(this);
            } else {
                super.close();
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    public void writeBytes(byte[] bytes) {
        // Uses its own "writeBytes" key, so a "write" function does not intercept this method.
        IFn fn = (IFn)RT.get(this.__clojureFnMap, "writeBytes");
        if(fn != null) {
            fn.invoke(this, bytes);
        } else {
            super.writeBytes(bytes);
        }
    }

    public Object clone() {
        try {
            IFn fn = (IFn)RT.get(this.__clojureFnMap, "clone");
            return fn != null?fn.invoke(this):super.clone();
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    public String toString(int hibyte) {
        // All four toString overloads share the "toString" key and are told apart by the
        // arguments: an Integer here, a String or Charset in two others, and none in the
        // no-argument form.
        IFn fn = (IFn)RT.get(this.__clojureFnMap, "toString");
        return fn != null?(String)fn.invoke(this, Integer.valueOf(hibyte)):super.toString(hibyte);
    }

    public String toString(String charsetName) {
        try {
            IFn fn = (IFn)RT.get(this.__clojureFnMap, "toString");
            return fn != null?(String)fn.invoke(this, charsetName):super.toString(charsetName);
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    public int hashCode() {
        IFn fn = (IFn)RT.get(this.__clojureFnMap, "hashCode");
        return fn != null?((Number)fn.invoke(this)).intValue():super.hashCode();
    }

    public void write(int b) {
        IFn fn = (IFn)RT.get(this.__clojureFnMap, "write");
        if(fn != null) {
            fn.invoke(this, Integer.valueOf(b));
        } else {
            super.write(b);
        }
    }

    public String toString() {
        IFn fn = (IFn)RT.get(this.__clojureFnMap, "toString");
        return fn != null?(String)fn.invoke(this):super.toString();
    }

    public void writeTo(OutputStream out) {
        try {
            IFn fn = (IFn)RT.get(this.__clojureFnMap, "writeTo");
            if(fn != null) {
                fn.invoke(this, out);
            } else {
                super.writeTo(out);
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    public byte[] toByteArray() {
        IFn fn = (IFn)RT.get(this.__clojureFnMap, "toByteArray");
        // The function must return a byte[], or the cast throws.
        return fn != null?(byte[])fn.invoke(this):super.toByteArray();
    }

    public String toString(Charset charset) {
        IFn fn = (IFn)RT.get(this.__clojureFnMap, "toString");
        return fn != null?(String)fn.invoke(this, charset):super.toString(charset);
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
