/*
 * Connects a CustomKeyboard to the views inside its own hierarchy and routes every key tap back to
 * it. The constructor looks up each id in turn. It writes the two LinearLayout containers straight
 * into the keyboard's fields. For each key view, it keeps a private reference and attaches a
 * debounced listener that hands the tapped view to the keyboard's single onClick method. Any
 * missing id makes the constructor throw, so the layout and this class must name the same ids.
 * unbind undoes this in the same order: it clears the container fields, strips each listener and
 * drops each reference. It may run only once; a second call throws.
 */
package com.dj.yezhu.view;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dj.yezhu.R;

/**
 * Implements the Unbinder contract, so the owner keeps this object and calls unbind when the
 * keyboard's views should stop reporting taps.
 */
public class CustomKeyboard_ViewBinding implements Unbinder {
  /**
   * The keyboard that receives the containers and the forwarded clicks. It is set in the
   * constructor and set to null by unbind, and null here is the marker that the bindings are
   * already gone.
   */
  private CustomKeyboard target;

  /**
   * Key views held only so unbind can reach them again. The keyboard's own fields never receive
   * them, and each one stays non-null from the end of construction until unbind clears it.
   */
  private View viewCodeJingBeijing;

  private View viewCodeHu;

  private View viewCodeYue;

  private View viewCodeJinTianjin;

  private View viewCodeJiHebei;

  private View viewCodeJinShanxi;

  private View viewCodeMeng;

  private View viewCodeLiao;

  private View viewCodeJiJilin;

  private View viewCodeHei;

  private View viewCodeSu;

  private View viewCodeZhe;

  private View viewCodeWan;

  private View viewCodeMin;

  private View viewCodeGanJiangxi;

  private View viewCodeLu;

  private View viewCodeYuHenan;

  private View viewCodeE;

  private View viewCodeXiang;

  private View viewCodeGui;

  private View viewCodeQiong;

  private View viewCodeYuChongqing;

  private View viewCodeChuang;

  private View viewCodeGuiGuizhou;

  private View viewCodeYun;

  private View viewCodeZang;

  private View viewCodeShan;

  private View viewCodeGanGansu;

  private View viewCodeQing;

  private View viewCodeNing;

  /**
   * Wired like its neighbours: its click goes to the same onClick with no extra handling in this
   * class, so any special meaning is decided there.
   */
  private View viewCodeShuzi;

  private View viewCodeXin;

  private View viewCodeShi;

  private View viewCodeLing;

  private View viewCodeJingJingcha;

  private View viewCodeXue;

  private View viewCodeGang;

  private View viewCodeAo;

  /**
   * Delete key of the first group. It comes from an iv_ id rather than a tv_ id, but it is bound
   * and forwarded exactly like the text keys.
   */
  private View viewCodeDel;

  /**
   * Keys of the second group, all looked up under ids that start with tv_keyboard_. Declaration
   * order here matches the order they are bound and unbound below.
   */
  private View viewKeyboard1;

  private View viewKeyboard2;

  private View viewKeyboard3;

  private View viewKeyboard4;

  private View viewKeyboard5;

  private View viewKeyboard6;

  private View viewKeyboard7;

  private View viewKeyboard8;

  private View viewKeyboard9;

  private View viewKeyboard0;

  private View viewKeyboardQ;

  private View viewKeyboardW;

  private View viewKeyboardE;

  private View viewKeyboardR;

  private View viewKeyboardT;

  private View viewKeyboardY;

  private View viewKeyboardU;

  private View viewKeyboardI;

  private View viewKeyboardO;

  private View viewKeyboardP;

  private View viewKeyboardA;

  private View viewKeyboardS;

  private View viewKeyboardD;

  private View viewKeyboardF;

  private View viewKeyboardG;

  private View viewKeyboardH;

  private View viewKeyboardJ;

  private View viewKeyboardK;

  private View viewKeyboardL;

  /**
   * Placed between the L and Z keys in field order and treated like every other key. Its tap
   * reaches the same onClick, which must recognise it by the view it receives.
   */
  private View viewKeyboardShengfen;

  private View viewKeyboardZ;

  private View viewKeyboardX;

  private View viewKeyboardC;

  private View viewKeyboardV;

  private View viewKeyboardB;

  private View viewKeyboardN;

  private View viewKeyboardM;

  /**
   * Delete key of the second group, also taken from an iv_ id. It is the last view bound by the
   * constructor and the last one released by unbind.
   */
  private View viewKeyboardDel;

  /**
   * Passes the keyboard as both target and search root. This compiles only because CustomKeyboard
   * is itself a View, and it means every id below must sit inside the keyboard's own view tree.
   */
  public CustomKeyboard_ViewBinding(CustomKeyboard target) {
    this(target, target);
  }

  /**
   * Binds in declaration order, and each lookup throws if its id is absent. If one id is missing,
   * the views bound before it already carry listeners, the constructor never returns, and no
   * binding exists to call unbind on.
   */
  public CustomKeyboard_ViewBinding(final CustomKeyboard target, View source) {
    // Stored so unbind can reach the keyboard later. The listeners below do not read this field;
    // they capture the final parameter, so clearing the field alone would not detach them.
    this.target = target;

    // Scratch slot reused by every block. Each lookup result passes through it and is then copied
    // into that key's own field, which is what unbind later reads.
    View view;
    // Typed lookup that throws if llayout_code is missing or is not a LinearLayout. The
    // description string only appears in that exception's message, to name which field failed.
    target.llayoutCode = Utils.findRequiredViewAsType(source, R.id.llayout_code, "field 'llayoutCode'", LinearLayout.class);
    // Same rule for the second container. These two are the only views written into the keyboard's
    // fields, so keyboard code can rely on them being non-null once this constructor returns.
    target.llayoutKeyboard = Utils.findRequiredViewAsType(source, R.id.llayout_keyboard, "field 'llayoutKeyboard'", LinearLayout.class);
    // Untyped lookup, because only setOnClickListener is needed. A missing id throws, and the
    // message names onClick as the member that needed the view.
    view = Utils.findRequiredView(source, R.id.tv_code_jing_beijing, "method 'onClick'");
    viewCodeJingBeijing = view;
    // DebouncingOnClickListener keeps one enabled flag shared by all of its instances. On a tap it
    // clears the flag, posts a reset to the tapped view's message queue, and only then calls
    // doClick. Example: taps on Q and W arrive before that reset runs; Q clears the flag and
    // reaches onClick, W finds the flag cleared and is dropped, and the next tap after the reset
    // works again.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every key calls this same method with the view that was tapped, so onClick has to tell
        // keys apart by that view or its id. Adding a key needs both a new block here and a
        // matching case there.
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_code_hu, "method 'onClick'");
    viewCodeHu = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The order of these blocks only affects the order of lookups, and so which missing id is
    // reported first. It has no effect on what a tap delivers.
    view = Utils.findRequiredView(source, R.id.tv_code_yue, "method 'onClick'");
    viewCodeYue = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_code_jin_tianjin, "method 'onClick'");
    viewCodeJinTianjin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_code_ji_hebei, "method 'onClick'");
    viewCodeJiHebei = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_code_jin_shanxi, "method 'onClick'");
    viewCodeJinShanxi = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Each key gets its own listener object, but because the debounce flag is shared, a tap here
    // and a tap on any other key in the same message-queue turn still yield a single onClick.
    view = Utils.findRequiredView(source, R.id.tv_code_meng, "method 'onClick'");
    viewCodeMeng = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_code_liao, "method 'onClick'");
    viewCodeLiao = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_code_ji_jilin, "method 'onClick'");
    viewCodeJiJilin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_code_hei, "method 'onClick'");
    viewCodeHei = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_code_su, "method 'onClick'");
    viewCodeSu = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_code_zhe, "method 'onClick'");
    viewCodeZhe = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_code_wan, "method 'onClick'");
    viewCodeWan = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_code_min, "method 'onClick'");
    viewCodeMin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_code_gan_jiangxi, "method 'onClick'");
    viewCodeGanJiangxi = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_code_lu, "method 'onClick'");
    viewCodeLu = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_code_yu_henan, "method 'onClick'");
    viewCodeYuHenan = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_code_e, "method 'onClick'");
    viewCodeE = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_code_xiang, "method 'onClick'");
    viewCodeXiang = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_code_gui, "method 'onClick'");
    viewCodeGui = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_code_qiong, "method 'onClick'");
    viewCodeQiong = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Same find, keep and forward pattern. Dropping the field assignment would leave unbind with a
    // null field to dereference, so the two steps must stay together.
    view = Utils.findRequiredView(source, R.id.tv_code_yu_chongqing, "method 'onClick'");
    viewCodeYuChongqing = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_code_chuang, "method 'onClick'");
    viewCodeChuang = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_code_gui_guizhou, "method 'onClick'");
    viewCodeGuiGuizhou = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_code_yun, "method 'onClick'");
    viewCodeYun = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_code_zang, "method 'onClick'");
    viewCodeZang = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_code_shan, "method 'onClick'");
    viewCodeShan = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_code_gan_gansu, "method 'onClick'");
    viewCodeGanGansu = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_code_qing, "method 'onClick'");
    viewCodeQing = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_code_ning, "method 'onClick'");
    viewCodeNing = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Bound exactly like the keys around it. Nothing in this class treats it differently.
    view = Utils.findRequiredView(source, R.id.tv_code_shuzi, "method 'onClick'");
    viewCodeShuzi = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_code_xin, "method 'onClick'");
    viewCodeXin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_code_shi, "method 'onClick'");
    viewCodeShi = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_code_ling, "method 'onClick'");
    viewCodeLing = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_code_jing_jingcha, "method 'onClick'");
    viewCodeJingJingcha = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_code_xue, "method 'onClick'");
    viewCodeXue = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_code_gang, "method 'onClick'");
    viewCodeGang = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_code_ao, "method 'onClick'");
    viewCodeAo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Closes the first group. Because it forwards through the same onClick, any removal logic is
    // decided there from the view it receives, not here.
    view = Utils.findRequiredView(source, R.id.iv_code_del, "method 'onClick'");
    viewCodeDel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Start of the second group. The ids switch to the tv_keyboard_ prefix, but the steps stay the
    // same: a required lookup, a stored reference and a forwarding listener.
    view = Utils.findRequiredView(source, R.id.tv_keyboard_1, "method 'onClick'");
    viewKeyboard1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_keyboard_2, "method 'onClick'");
    viewKeyboard2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_keyboard_3, "method 'onClick'");
    viewKeyboard3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_keyboard_4, "method 'onClick'");
    viewKeyboard4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_keyboard_5, "method 'onClick'");
    viewKeyboard5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_keyboard_6, "method 'onClick'");
    viewKeyboard6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_keyboard_7, "method 'onClick'");
    viewKeyboard7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_keyboard_8, "method 'onClick'");
    viewKeyboard8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_keyboard_9, "method 'onClick'");
    viewKeyboard9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_keyboard_0, "method 'onClick'");
    viewKeyboard0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Letter keys begin here, after the digit keys. Their field order mirrors this block order,
    // and unbind releases them in the same sequence.
    view = Utils.findRequiredView(source, R.id.tv_keyboard_q, "method 'onClick'");
    viewKeyboardQ = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_keyboard_w, "method 'onClick'");
    viewKeyboardW = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_keyboard_e, "method 'onClick'");
    viewKeyboardE = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_keyboard_r, "method 'onClick'");
    viewKeyboardR = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_keyboard_t, "method 'onClick'");
    viewKeyboardT = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_keyboard_y, "method 'onClick'");
    viewKeyboardY = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_keyboard_u, "method 'onClick'");
    viewKeyboardU = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_keyboard_i, "method 'onClick'");
    viewKeyboardI = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_keyboard_o, "method 'onClick'");
    viewKeyboardO = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_keyboard_p, "method 'onClick'");
    viewKeyboardP = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_keyboard_a, "method 'onClick'");
    viewKeyboardA = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_keyboard_s, "method 'onClick'");
    viewKeyboardS = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_keyboard_d, "method 'onClick'");
    viewKeyboardD = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_keyboard_f, "method 'onClick'");
    viewKeyboardF = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_keyboard_g, "method 'onClick'");
    viewKeyboardG = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_keyboard_h, "method 'onClick'");
    viewKeyboardH = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_keyboard_j, "method 'onClick'");
    viewKeyboardJ = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_keyboard_k, "method 'onClick'");
    viewKeyboardK = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_keyboard_l, "method 'onClick'");
    viewKeyboardL = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // A missing tv_keyboard_shengfen id aborts the constructor at this point. All keys above would
    // already forward taps, and the letters below would not.
    view = Utils.findRequiredView(source, R.id.tv_keyboard_shengfen, "method 'onClick'");
    viewKeyboardShengfen = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_keyboard_z, "method 'onClick'");
    viewKeyboardZ = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_keyboard_x, "method 'onClick'");
    viewKeyboardX = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_keyboard_c, "method 'onClick'");
    viewKeyboardC = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_keyboard_v, "method 'onClick'");
    viewKeyboardV = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_keyboard_b, "method 'onClick'");
    viewKeyboardB = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_keyboard_n, "method 'onClick'");
    viewKeyboardN = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_keyboard_m, "method 'onClick'");
    viewKeyboardM = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Last lookup. Once this block finishes, every key listed in the fields has a listener, and
    // the constructor returns with all reference fields non-null.
    view = Utils.findRequiredView(source, R.id.iv_keyboard_del, "method 'onClick'");
    viewKeyboardDel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  /**
   * Reverses the constructor. It empties the keyboard's container fields, then removes each key's
   * listener and drops its reference, in the same order the keys were bound.
   */
  @Override
  public void unbind() {
    // Copied into a local so the field can be cleared at once while the keyboard is still
    // reachable for resetting its containers.
    CustomKeyboard target = this.target;
    // On a second call target is already null, so this throws with a clear message. Without the
    // check, the first setOnClickListener below would fail with a NullPointerException, because
    // every key field is null after the first unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before any other teardown step. If a later step throws, a repeat call still reports
    // the bindings as cleared instead of running partway again.
    this.target = null;

    // After unbind, keyboard code that reads llayoutCode or llayoutKeyboard sees null, so it must
    // not touch them once unbind has run.
    target.llayoutCode = null;
    target.llayoutKeyboard = null;

    // Removing the listener matters as much as nulling the field. Each listener captured the
    // keyboard, so a key left with its listener would keep the keyboard reachable and keep
    // forwarding taps after unbind.
    viewCodeJingBeijing.setOnClickListener(null);
    viewCodeJingBeijing = null;
    viewCodeHu.setOnClickListener(null);
    viewCodeHu = null;
    viewCodeYue.setOnClickListener(null);
    viewCodeYue = null;
    viewCodeJinTianjin.setOnClickListener(null);
    viewCodeJinTianjin = null;
    viewCodeJiHebei.setOnClickListener(null);
    viewCodeJiHebei = null;
    viewCodeJinShanxi.setOnClickListener(null);
    viewCodeJinShanxi = null;
    viewCodeMeng.setOnClickListener(null);
    viewCodeMeng = null;
    viewCodeLiao.setOnClickListener(null);
    viewCodeLiao = null;
    viewCodeJiJilin.setOnClickListener(null);
    viewCodeJiJilin = null;
    viewCodeHei.setOnClickListener(null);
    viewCodeHei = null;
    viewCodeSu.setOnClickListener(null);
    viewCodeSu = null;
    viewCodeZhe.setOnClickListener(null);
    viewCodeZhe = null;
    viewCodeWan.setOnClickListener(null);
    viewCodeWan = null;
    viewCodeMin.setOnClickListener(null);
    viewCodeMin = null;
    viewCodeGanJiangxi.setOnClickListener(null);
    viewCodeGanJiangxi = null;
    viewCodeLu.setOnClickListener(null);
    viewCodeLu = null;
    viewCodeYuHenan.setOnClickListener(null);
    viewCodeYuHenan = null;
    viewCodeE.setOnClickListener(null);
    viewCodeE = null;
    viewCodeXiang.setOnClickListener(null);
    viewCodeXiang = null;
    viewCodeGui.setOnClickListener(null);
    viewCodeGui = null;
    viewCodeQiong.setOnClickListener(null);
    viewCodeQiong = null;
    viewCodeYuChongqing.setOnClickListener(null);
    viewCodeYuChongqing = null;
    viewCodeChuang.setOnClickListener(null);
    viewCodeChuang = null;
    viewCodeGuiGuizhou.setOnClickListener(null);
    viewCodeGuiGuizhou = null;
    viewCodeYun.setOnClickListener(null);
    viewCodeYun = null;
    viewCodeZang.setOnClickListener(null);
    viewCodeZang = null;
    viewCodeShan.setOnClickListener(null);
    viewCodeShan = null;
    viewCodeGanGansu.setOnClickListener(null);
    viewCodeGanGansu = null;
    viewCodeQing.setOnClickListener(null);
    viewCodeQing = null;
    viewCodeNing.setOnClickListener(null);
    viewCodeNing = null;
    viewCodeShuzi.setOnClickListener(null);
    viewCodeShuzi = null;
    viewCodeXin.setOnClickListener(null);
    viewCodeXin = null;
    viewCodeShi.setOnClickListener(null);
    viewCodeShi = null;
    viewCodeLing.setOnClickListener(null);
    viewCodeLing = null;
    viewCodeJingJingcha.setOnClickListener(null);
    viewCodeJingJingcha = null;
    viewCodeXue.setOnClickListener(null);
    viewCodeXue = null;
    viewCodeGang.setOnClickListener(null);
    viewCodeGang = null;
    viewCodeAo.setOnClickListener(null);
    viewCodeAo = null;
    // Delete key of the first group, released just like the text keys. Unbinding it only through
    // the keyboard's fields would miss it, because only this binding holds the reference.
    viewCodeDel.setOnClickListener(null);
    viewCodeDel = null;
    // Teardown of the second group begins. Each setOnClickListener call dereferences a field set
    // in the constructor, which is why unbind relies on a construction that completed.
    viewKeyboard1.setOnClickListener(null);
    viewKeyboard1 = null;
    viewKeyboard2.setOnClickListener(null);
    viewKeyboard2 = null;
    viewKeyboard3.setOnClickListener(null);
    viewKeyboard3 = null;
    viewKeyboard4.setOnClickListener(null);
    viewKeyboard4 = null;
    viewKeyboard5.setOnClickListener(null);
    viewKeyboard5 = null;
    viewKeyboard6.setOnClickListener(null);
    viewKeyboard6 = null;
    viewKeyboard7.setOnClickListener(null);
    viewKeyboard7 = null;
    viewKeyboard8.setOnClickListener(null);
    viewKeyboard8 = null;
    viewKeyboard9.setOnClickListener(null);
    viewKeyboard9 = null;
    viewKeyboard0.setOnClickListener(null);
    viewKeyboard0 = null;
    viewKeyboardQ.setOnClickListener(null);
    viewKeyboardQ = null;
    viewKeyboardW.setOnClickListener(null);
    viewKeyboardW = null;
    viewKeyboardE.setOnClickListener(null);
    viewKeyboardE = null;
    viewKeyboardR.setOnClickListener(null);
    viewKeyboardR = null;
    viewKeyboardT.setOnClickListener(null);
    viewKeyboardT = null;
    viewKeyboardY.setOnClickListener(null);
    viewKeyboardY = null;
    viewKeyboardU.setOnClickListener(null);
    viewKeyboardU = null;
    viewKeyboardI.setOnClickListener(null);
    viewKeyboardI = null;
    viewKeyboardO.setOnClickListener(null);
    viewKeyboardO = null;
    viewKeyboardP.setOnClickListener(null);
    viewKeyboardP = null;
    viewKeyboardA.setOnClickListener(null);
    viewKeyboardA = null;
    viewKeyboardS.setOnClickListener(null);
    viewKeyboardS = null;
    viewKeyboardD.setOnClickListener(null);
    viewKeyboardD = null;
    viewKeyboardF.setOnClickListener(null);
    viewKeyboardF = null;
    viewKeyboardG.setOnClickListener(null);
    viewKeyboardG = null;
    viewKeyboardH.setOnClickListener(null);
    viewKeyboardH = null;
    viewKeyboardJ.setOnClickListener(null);
    viewKeyboardJ = null;
    viewKeyboardK.setOnClickListener(null);
    viewKeyboardK = null;
    viewKeyboardL.setOnClickListener(null);
    viewKeyboardL = null;
    // Released in the same position it was bound, between the L and Z keys. Skipping either line
    // here would leave this one key still forwarding taps or still referenced.
    viewKeyboardShengfen.setOnClickListener(null);
    viewKeyboardShengfen = null;
    viewKeyboardZ.setOnClickListener(null);
    viewKeyboardZ = null;
    viewKeyboardX.setOnClickListener(null);
    viewKeyboardX = null;
    viewKeyboardC.setOnClickListener(null);
    viewKeyboardC = null;
    viewKeyboardV.setOnClickListener(null);
    viewKeyboardV = null;
    viewKeyboardB.setOnClickListener(null);
    viewKeyboardB = null;
    viewKeyboardN.setOnClickListener(null);
    viewKeyboardN = null;
    viewKeyboardM.setOnClickListener(null);
    viewKeyboardM = null;
    // Final step. After it, this binding holds no views and no keyboard, and the only valid next
    // call on it is none: a further unbind throws at the null check.
    viewKeyboardDel.setOnClickListener(null);
    viewKeyboardDel = null;
  }
}
