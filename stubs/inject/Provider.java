/* Stand-in for Play Core's injection provider. */
package inject;

public interface Provider {
    Object get();
}
