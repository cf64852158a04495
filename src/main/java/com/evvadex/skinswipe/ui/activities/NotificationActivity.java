/*
 * Shows a notification built from the launching intent: a header picked by the type extra, then
 * one bulleted line for each entry in the ids extra. The text goes into the content view once the
 * binding is ready, and closeActivity simply finishes.
 */
package com.evvadex.skinswipe.ui.activities;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.evvadex.skinswipe.R;
import com.evvadex.skinswipe.databinding.NotificationBinding;
import com.evvadex.skinswipe.base2.BaseBindingActivity;
import com.evvadex.skinswipe.ui.views.font.FontTextView;
import com.evvadex.skinswipe.viewmodel.notification.NotificationViewModel;

import kotlin.jvm.internal.DefaultConstructorMarker;

import java.util.HashMap;
import java.util.Iterator;

public final class NotificationActivity extends BaseBindingActivity<NotificationBinding, NotificationViewModel> {
   private HashMap viewCache;

   static {
      new Companion(null);
   }

   public final void closeActivity() {
      this.finish();
   }

   @Override
   public void onBindingReady(ViewDataBinding binding) {
      super.onBindingReady(binding);
      String empty = "";
      Iterable ids;
      // A missing intent or missing extras leave ids and type null, which later give no lines and
      // no header.
      if (this.getIntent() != (Intent)null) {
         ids = this.getIntent().getStringArrayListExtra("ids");
      } else {
         ids = (Iterable)null;
      }

      String type;
      if (this.getIntent() != (Intent)null) {
         type = this.getIntent().getStringExtra("type");
      } else {
         type = (String)null;
      }

      String message;
      if (type == null) {
         message = empty;
      } else {
         // Branches on the string's hash code and then confirms with equals, because different
         // strings can share a hash; unknown types give an empty header.
         switch(type.hashCode()) {
         case 951117504:
            if (type.equals("confirm")) {
               message = "Необходимо подтвердить трейды с пользователями:";
            } else {
               message = empty;
            }
            break;
         case 1875192189:
            if (type.equals("trade_done")) {
               message = "Завершены трейды с пользователями:";
            } else {
               message = empty;
            }
            break;
         default:
            message = empty;
         }
      }

      // Example: type trade_done with ids [a, b] gives the header, then "\n  - a" and "\n  - b";
      // with no known type the text starts with a line break.
      if (ids != null) {
         Iterator iterator = ids.iterator();

         while(iterator.hasNext()) {
            String id = (String)iterator.next();
            message = message + "\n  - " + id;
         }
      }

      TextView contentView = (FontTextView)this.getCachedView(R.id.text_view_content);
      contentView.setText(message);
   }

   /**
    * The same lazily built id-to-View cache as in FortuneActivity, and a null lookup is retried on
    * the next call.
    */
   public View getCachedView(int id) {
      if (this.viewCache == null) {
         this.viewCache = new HashMap();
      }

      View view;
      if ((view = (View)this.viewCache.get(id)) == null) {
         view = this.findViewById(id);
         this.viewCache.put(id, view);
      }

      return view;
   }

   @Override
   public int getLayoutId() {
      return R.layout.activity_notification;
   }

   @Override
   public void initViewModel() {
      // Exposes the view model and this activity to the layout's binding expressions.
      this.setViewModel(new NotificationViewModel());
      this.getBinding().setViewModel(this.getViewModel());
      this.getBinding().setActivity(this);
   }

   public static final class Companion {
      private Companion() {
      }

      public Companion(DefaultConstructorMarker marker) {
         this();
      }
   }
}
