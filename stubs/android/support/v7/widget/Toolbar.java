package android.support.v7.widget;

/** Stand-in for the support library's toolbar: only a parameter type here. */
public class Toolbar {
}
