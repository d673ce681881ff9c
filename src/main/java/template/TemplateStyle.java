package template;

/** Style of the native ad template in the exit dialog; the template keeps its own look. */
public final class TemplateStyle {
}
