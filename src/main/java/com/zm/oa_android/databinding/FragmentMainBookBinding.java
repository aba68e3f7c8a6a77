/*
 * Gives typed access to the fragment_main_book layout: a text view, three ImageTextView entries, a
 * list, and an included title bar. The title bar is exposed as its own TitleBarMainBinding rather
 * than a plain view. inflate creates the tree and delegates to bind. bind resolves the five direct
 * children, wraps the included bar through TitleBarMainBinding.bind, and only then constructs the
 * instance. Changing the included title bar layout changes what bookTitleBar exposes, but not the
 * lookups in this class.
 */
package com.zm.oa_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zm.oa_android.R;
import com.zm.oa_android.weight.ImageTextView;

public final class FragmentMainBookBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView bookEmail;

  @NonNull
  public final ImageTextView bookGroup;

  @NonNull
  public final ImageTextView bookMe;

  @NonNull
  public final ImageTextView bookNew;

  @NonNull
  public final RecyclerView bookRecycle;

  /**
   * Holds a nested binding for the included title bar rather than a view, so its children are
   * reached through this object's own fields.
   */
  @NonNull
  public final TitleBarMainBinding bookTitleBar;

  private FragmentMainBookBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView bookEmail, @NonNull ImageTextView bookGroup, @NonNull ImageTextView bookMe,
      @NonNull ImageTextView bookNew, @NonNull RecyclerView bookRecycle,
      @NonNull TitleBarMainBinding bookTitleBar) {
    this.rootView = rootView;
    this.bookEmail = bookEmail;
    this.bookGroup = bookGroup;
    this.bookMe = bookMe;
    this.bookNew = bookNew;
    this.bookRecycle = bookRecycle;
    this.bookTitleBar = bookTitleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainBookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses the parent only for layout parameters because attachToRoot is false;
    // attaching is done below on request, so a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_main_book, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainBookBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Every lookup that returns null breaks out with id holding that child's ID, and the code
    // after the block turns it into a resource name for the exception. The order goes from
    // book_email to book_title_bar, so an absent book_email is reported before any later gap.
    missingId: {
      id = R.id.book_email;
      TextView bookEmail = ViewBindings.findChildViewById(rootView, id);
      if (bookEmail == null) {
        break missingId;
      }

      id = R.id.book_group;
      ImageTextView bookGroup = ViewBindings.findChildViewById(rootView, id);
      if (bookGroup == null) {
        break missingId;
      }

      id = R.id.book_me;
      ImageTextView bookMe = ViewBindings.findChildViewById(rootView, id);
      if (bookMe == null) {
        break missingId;
      }

      id = R.id.book_new;
      ImageTextView bookNew = ViewBindings.findChildViewById(rootView, id);
      if (bookNew == null) {
        break missingId;
      }

      id = R.id.book_recycle;
      RecyclerView bookRecycle = ViewBindings.findChildViewById(rootView, id);
      if (bookRecycle == null) {
        break missingId;
      }

      id = R.id.book_title_bar;
      // The include is looked up as a plain View because its concrete type is left to the nested
      // binding; only its presence is checked at this step.
      View bookTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (bookTitleBar == null) {
        break missingId;
      }
      // The nested bind runs only after the null check above, so a missing include is reported
      // here as book_title_bar. The returned binding, not the raw view, is what the constructor
      // stores.
      TitleBarMainBinding binding_bookTitleBar = TitleBarMainBinding.bind(bookTitleBar);

      // Casting to ConstraintLayout expects that root type; any other root throws
      // ClassCastException.
      return new FragmentMainBookBinding((ConstraintLayout) rootView, bookEmail, bookGroup, bookMe,
          bookNew, bookRecycle, binding_bookTitleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
