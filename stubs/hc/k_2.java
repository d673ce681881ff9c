// Stand-in for a Play Core (Dagger-provided) service type that R8 merged into app.data.DataHelper
// kind 18, a provider factory whose constructor nothing calls.
package hc;

public interface k_2 {
}
