/*
 * Stores a SavedStateRegistryOwner on a view under the tag id from ViewTagIds and finds it again
 * from that view or its descendants. Lookup builds a chain of views with ParentViewFinder and maps
 * each view to its tagged owner with TagOwnerFinder, so setting the tag on one view lets views
 * below it find that owner unless a nearer ancestor carries its own.
 */
package app.savedstate;

import android.view.View;
import android.view.ViewParent;

import e3.l_2;

import f3.s_2;
import f3.t_2;

import m3.o_2;
import m3.q_2;

public abstract class ViewTreeOwners {

    /**
     * Function object mapping a view to the owner in its tag, or null; INSTANCE is one shared
     * instance.
     */
    public static final class TagOwnerFinder extends t_2 implements l_2 {
        public static final TagOwnerFinder INSTANCE = new TagOwnerFinder();

        public TagOwnerFinder() {
            super(1);
        }

        @Override
        public Object invoke(Object obj) {
            return getOwner((View) obj);
        }

        public final SavedStateRegistryOwner getOwner(View view) {
            s_2.f(view, "view");
            Object tag = view.getTag(ViewTagIds.savedStateTagId);
            SavedStateRegistryOwner savedStateRegistryOwner = null;
            // A tag of any other type, or no tag, yields null.
            if (tag instanceof SavedStateRegistryOwner) {
                savedStateRegistryOwner = (SavedStateRegistryOwner) tag;
            }
            return savedStateRegistryOwner;
        }
    }

    /**
     * Function object giving a view's parent view, or null.
     */
    public static final class ParentViewFinder extends t_2 implements l_2 {
        public static final ParentViewFinder INSTANCE = new ParentViewFinder();

        public ParentViewFinder() {
            super(1);
        }

        @Override
        public Object invoke(Object obj) {
            return getParentView((View) obj);
        }

        public final View getParentView(View view) {
            s_2.f(view, "view");
            ViewParent parent = view.getParent();
            // A parent that is a ViewParent but not a View, as at the top of a hierarchy, or no
            // parent at all, gives null.
            if (parent instanceof View) {
                return (View) parent;
            }
            return null;
        }
    }

    // Walks up the parent chain and returns the first owner found in a view tag.
    public static final SavedStateRegistryOwner getSavedStateRegistryOwner(View view) {
        s_2.f(view, "<this>");
        // ParentViewFinder produces the views to check and TagOwnerFinder maps each to its tagged
        // owner; the cast assumes the result is an owner or null.
        return (SavedStateRegistryOwner) q_2.s(q_2.y(o_2.j(view, ParentViewFinder.INSTANCE), TagOwnerFinder.INSTANCE));
    }

    public static final void setSavedStateRegistryOwner(View view, SavedStateRegistryOwner owner) {
        s_2.f(view, "<this>");
        // Passing null stores null, which getOwner then reads as no owner at this view.
        view.setTag(ViewTagIds.savedStateTagId, owner);
    }
}
