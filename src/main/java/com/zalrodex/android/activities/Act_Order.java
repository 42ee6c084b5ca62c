/*
 * Shows an order summary for a Menu taken from the intent. It copies only the selected categories,
 * each with its selected items, into a sticky-header list framed by a shop-logo header and
 * followed by total and couver rows. A temporary logo image is hidden once Glide loads it, on a
 * scroll-state change and on a configuration change. prepare_to_finish shows it again and hides
 * the list before the transition finish. Strings come from a MyResources built for the menu's
 * language. The clear button confirms through a dialog, flags the menu for reset in AppController
 * and then leaves through the same back path as the edit button.
 */
package com.zalrodex.android.activities;

import android.content.DialogInterface;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrodex.android.AppController;
import com.zalrodex.android.R;
import com.zalrodex.android.adapters.menu_items.Menu_items_header;
import com.zalrodex.android.adapters.observers.Observer_PhoneCall;
import com.zalrodex.android.adapters.observers.Observer_scroll;
import com.zalrodex.android.adapters.order.Menu_items_order_adapter;
import com.zalrodex.android.dialogs.Dlg_Message;
import com.zalrodex.android.dialogs.Dlg_Message_interface;
import com.zalrodex.android.interfaces.Interface_Result;
import com.zalrodex.android.models.Menu;
import com.zalrodex.android.models.Menu_ctg;
import com.zalrodex.android.models.Menu_item;
import com.zalrodex.android.utils.Constants;
import com.zalrodex.android.utils.MyResources;
import com.zalrodex.android.utils.Utils;
import com.zalrodex.android.utils.Utils_Button;
import com.zalrodex.android.utils.Utils_Fonts;
import com.zalrodex.android.utils.Utils_Glide;
import com.zalrodex.android.utils.Utils_Toolbar;
import com.zalrodex.android.utils.Utils_Tooltip;
import com.mikepenz.ionicons_typeface_library.Ionicons;
import com.thirdpart.stickyheader.stickyView.StickHeaderItemDecoration;

import it.sephiroth.android.library.xtooltip.Tooltip;

import java.util.ArrayList;
import java.util.Locale;

/**
 * Order summary for a menu passed as a Parcelable under Constants.EXTRA_MENU; it lists only the selected
 * categories and items, then total and cover rows.
 */
public class Act_Order extends Act_Base {

  /**
   * Holds this activity, used for view lookups and as the dialog's context.
   */
  private Act_Order act;
  private Button b_order_edit;
  private Button b_order_clear;
  private Observer_PhoneCall observer_phonecall;

  private ImageView item_menu_order_shop_logo_tmp;
  private RecyclerView order_recycler_view;

  private Menu menu = null;
  private MyResources my_res;

  @Override
  public void onConfigurationChanged(@NonNull Configuration newConfig) {
    super.onConfigurationChanged(newConfig);
    // A configuration change hides the temporary logo, in the same way as a finished image load or
    // a scroll does.
    item_menu_order_shop_logo_tmp.setVisibility(View.GONE);
  }

  private void handle_on_back_pressed() {
    getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
      @Override
      public void handleOnBackPressed() {
        // When prepare_to_finish returns false, this press only collapses the call button and the
        // screen stays open.
        if (prepare_to_finish()) {
          supportFinishAfterTransition();
        }
      }
    });
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
  }

  @Override protected void onCreate(Bundle savedInstanceState) {
    setContentView(R.layout.act_order);
    // Runs before the menu check, so without a Menu extra the screen shows the bare layout, with
    // no list, buttons or back handler wired.
    super.onCreate(savedInstanceState);
    act = this;
    if (getIntent().getExtras() != null) {
      menu = getIntent().getExtras().getParcelable(Constants.EXTRA_MENU);
    }
    if (menu == null) {
      return;
    }
    constract();
    Utils_Toolbar.setStatusBarSpacer(this, findViewById(R.id.statusBarSpacer));
    handle_on_back_pressed();
  }

  private void constract() {
    set_ids();
    // Must be built before any string lookup below, since every label here reads from my_res in
    // the menu's language.
    my_res = new MyResources(this, Locale.getDefault(), AppController.app_get_android_locale(menu.get_language()));
    set_actionbar_title(Utils.get_string(my_res, R.string.order_));
    set_shop_logo();
    set_call();
    set_buttons();

    // Created only for its effect on order_recycler_view, so no reference is kept.
    new Observer_scroll(this, order_recycler_view);

    ArrayList<Menu_ctg> menu_ctgs = menu.get_menu_ctgs();

    Menu_items_order_adapter menu_items_adapter = new Menu_items_order_adapter(this);
    Menu_items_header item_head_logo = new Menu_items_header(Menu_items_header.TYPE_LOGO, R.layout.item_menu_order_logo);
    item_head_logo.set_logo(AppController.app_get_shop().get_logo());
    // The logo header gets an empty item list, so it is a header-only row. Total and couver are
    // added the same way, in this sequence after the categories.
    menu_items_adapter.setHeaderAndData(new ArrayList<>(), item_head_logo);

    //get only selected items
    for (Menu_ctg ctg : menu_ctgs) {
      if (ctg.is_selected()) {
        // A new category gets the title and prices, so filtering the items leaves the original
        // menu's category lists untouched.
        Menu_ctg ctg_menu = new Menu_ctg();
        ctg_menu.set_title(ctg.get_title());
        ctg_menu.set_prices(ctg.get_prices());
        ArrayList<Menu_item> menu_items = new ArrayList<>();
        for (Menu_item item : ctg.get_menu_items()) {
          if (item.is_selected()) {
            menu_items.add(item);
          }
        }
        // A selected category with no selected items still gets its header, with an empty list.
        ctg_menu.set_menu_items(menu_items);
        Menu_items_header item_header = new Menu_items_header(Menu_items_header.TYPE_CTG, R.layout.item_menu_ctg);
        item_header.set_ctg(ctg_menu);
        menu_items_adapter.setHeaderAndData(ctg_menu.get_menu_items(), item_header);
      }
    }

    //total
    Menu_items_header item_head_total = new Menu_items_header(Menu_items_header.TYPE_TOTAL, R.layout.item_menu_order_total);
    item_head_total.set_total(Utils.get_string(my_res, R.string.total_) + menu.get_total_price_str());
    menu_items_adapter.setHeaderAndData(new ArrayList<>(), item_head_total);
    //couver
    Menu_items_header item_head_couver = new Menu_items_header(Menu_items_header.TYPE_COUVER, R.layout.item_menu_order_couver);
    // The short padding HTML is appended to the couver text, giving blank paragraphs under the
    // last row.
    item_head_couver.set_couver(menu.get_couver() + get_dummy_space_short());
    menu_items_adapter.setHeaderAndData(new ArrayList<>(), item_head_couver);

    //ADAPTER
    order_recycler_view.setAdapter(menu_items_adapter);
    // Takes the same adapter, so its headers stay pinned while their items scroll.
    StickHeaderItemDecoration stickyHeaderDecoration = new StickHeaderItemDecoration(menu_items_adapter);
    order_recycler_view.addItemDecoration(stickyHeaderDecoration);
    order_recycler_view.addOnScrollListener(new RecyclerView.OnScrollListener() {
      @Override
      public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        // The first scroll-state change hides the temporary logo. Later changes find it already
        // gone.
        if (item_menu_order_shop_logo_tmp.getVisibility() == View.VISIBLE) {
          item_menu_order_shop_logo_tmp.setVisibility(View.GONE);
        }
      }
    });
  }

  private void set_ids() {
    item_menu_order_shop_logo_tmp = findViewById(R.id.item_menu_order_shop_logo_tmp);
    order_recycler_view = findViewById(R.id.order_recycler_view);
    b_order_edit = act.findViewById(R.id.act_order_b_edit);
    b_order_clear = act.findViewById(R.id.act_order_b_clear);
  }

  private void set_shop_logo() {
    Utils_Glide.loadImage(AppController.app_get_shop().get_logo(), item_menu_order_shop_logo_tmp, new Interface_Result() {
      @Override
      public void onResult(boolean success) {
        // Hidden on a successful load. On an error the image is left as it is.
        item_menu_order_shop_logo_tmp.setVisibility(View.GONE);
      }
      @Override
      public void onError(String error) { }
    });
  }

  private void set_call() {
    observer_phonecall = new Observer_PhoneCall(this, my_res, order_recycler_view);
    // The call button is allowed only for a non-reservation menu at a shop that can take phone
    // calls.
    boolean allow_call = !menu.menu_is_reservation() && AppController.app_get_shop().can_telephone();
    final String tooltip = Utils.get_string(my_res, R.string.tel_order);
    observer_phonecall.init(allow_call, tooltip);
    if (allow_call) {
      Handler h = new Handler(Looper.getMainLooper());
      // The tooltip is posted 800 ms later on the main looper instead of being created during
      // setup, and is anchored to the call button.
      h.postDelayed(() -> Utils_Tooltip.create_tooltip(observer_phonecall.get_fab_call(), tooltip, Tooltip.Gravity.LEFT), 800);
    }
  }

  private void set_buttons() {
    b_order_edit.setOnClickListener(b_back_clicked);
    b_order_clear.setOnClickListener(b_clear_clicked);
    b_order_edit.setText(Utils.get_string(my_res, R.string.order_back));
    b_order_clear.setText(Utils.get_string(my_res, R.string.order_clear));
    Utils_Fonts.set_font(new TextView[]{b_order_clear, b_order_edit});
    Utils_Button.set_bottom_button_w(b_order_clear, b_order_edit);
  }

  private String get_dummy_space_long() {
    return "<p>&nbsp;</p><p>&nbsp;</p><p>&nbsp;</p><p>&nbsp;</p><p>&nbsp;</p><p>&nbsp;</p><p>&nbsp;</p><p>&nbsp;</p><p>&nbsp;</p><p>&nbsp;</p><p>&nbsp;</p><p>&nbsp;</p><p>&nbsp;</p><p>&nbsp;</p><p>&nbsp;</p><p>&nbsp;</p><p>&nbsp;</p>";
  }

  private String get_dummy_space_short() {
    return "<p>&nbsp;</p><p>&nbsp;</p><p>&nbsp;</p><p>&nbsp;</p><p>&nbsp;</p><p>&nbsp;</p><p>&nbsp;</p>";
  }

  /**
   * onBackPressed goes through the back dispatcher, so the edit button also ends up in
   * prepare_to_finish.
   */
  private final View.OnClickListener b_back_clicked = view -> onBackPressed();

  /** Returns false while the call button still has to collapse; otherwise shows the logo and hides the list before leaving */
  private boolean prepare_to_finish() {
    if (observer_phonecall != null && !observer_phonecall.try_to_collapse()) {
      return false;
    }
    item_menu_order_shop_logo_tmp.setVisibility(View.VISIBLE);
    order_recycler_view.setVisibility(View.INVISIBLE);
    return true;
  }

  private final View.OnClickListener b_clear_clicked = new View.OnClickListener() {
    @Override
    public void onClick(View v) {
      Dlg_Message_interface callback = which -> {
        if (which == DialogInterface.BUTTON_POSITIVE) {
          //announce to reset menu
          AppController.app_set_reset_menu(true);
          // Leaves through the back dispatcher, so the reset flag is already set before
          // prepare_to_finish and the finish run.
          onBackPressed();
        }
      };
      // Built with false among its arguments and the callback for the chosen button. Only the
      // positive button acts.
      new Dlg_Message(act, Ionicons.Icon.ion_alert, AppController.app_get_shop().get_shop_color(), Utils.get_string(my_res, R.string.are_you_sure), Utils.get_string(my_res, R.string.order_to_be_cleared), Utils.get_string(my_res, R.string.yes), Utils.get_string(my_res, R.string.no), false, callback);
    }
  };

}//class
