/*
 * Pairs a generate fragment with the text it encoded, so that one object goes to the generation
 * task and comes back with its result.
 */
package app.barcode;

import app.barcode.ui.GenerateFragment;

/**
 * What a BarcodeGenerationTask reports to: the fragment whose image it sets and the text it
 * encoded (kept as the fragment's content, the file name of a later save).
 */
public final class GenerationTarget {

    public final GenerateFragment fragment;
    public final String text;

    public GenerationTarget(GenerateFragment fragment, String text) {
        this.fragment = fragment;
        this.text = text;
    }
}
