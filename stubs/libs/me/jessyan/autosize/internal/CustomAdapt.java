// Stand-in for me.jessyan.autosize.internal.CustomAdapt (the AutoSize screen-adaptation library, not
// served by Maven Central). Written from the app's one implementer, ShuoMingAct. Only the interface
// stands in: nothing here rescales the display density for the activities that implement it, so
// their layouts are laid out in ordinary dp.
package me.jessyan.autosize.internal;

/** An activity or fragment that names its own design size for screen adaptation. */
public interface CustomAdapt {

    /** Whether the design size is a width (true) or a height (false). */
    boolean isBaseOnWidth();

    /** The design width or height, in dp, that the screen is taken to be. */
    float getSizeInDp();
}
