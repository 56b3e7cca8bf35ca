package com.selvano.android.mytreewarehouse;

import static com.selvano.android.AppTests.shown;
import static com.selvano.android.AppTests.signIn;
import static com.selvano.android.AppTests.waitFor;
import static com.selvano.android.mytreewarehouse.ServerRows.first;
import static com.selvano.android.mytreewarehouse.ServerRows.row;
import static com.selvano.android.mytreewarehouse.ServerRows.str;
import static com.selvano.android.mytreewarehouse.Ui.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.core.graphics.ColorUtils;
import androidx.recyclerview.widget.RecyclerView;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.selvano.android.AppTestRunner;
import com.selvano.android.AppTests;
import com.selvano.android.R;
import com.selvano.android.common.YFSchemaHelper;
import com.selvano.android.common.service.UserCompanyUtil;
import com.selvano.android.find.Views;
import com.selvano.android.mytreewarehouse.bean.SeedlingModelForUndifendResponse;
import com.selvano.android.mytreewarehouse.bean.SeedlingTypeListBean;
import com.selvano.android.mytreewarehouse.bean.SeedlingTypeListResponse;
import com.selvano.android.mytreewarehouse.specificwarehouse.MyWareHouseDetailActivity;
import com.selvano.android.mytreewarehouse.specificwarehouse.edit.ac.SpecificationsAc;
import com.selvano.android.mytreewarehouse.specificwarehouse.edit.ac.TreePublishEditAc;
import com.selvano.android.search.SearchHistoryAndSuggestActivity;
import com.selvano.android.treeshopping.BuyingJobsTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Map;

import stubserver.StubServer;

/** Publishing and the plant-name catalogue (jobs 30 to 32). */
@RunWith(AppTestRunner.class)
public class PublishJobsTest {

    @Test
    public void addPlantNameSavesItAndCloses() {
        StubServer.reset();
        signIn();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AddMiaomuNameActivity.class).putExtra("name", "");
        AddMiaomuNameActivity ac = Robolectric.buildActivity(AddMiaomuNameActivity.class, intent).setup().get();
        tap(ac.findViewById(R.id.tv_submit));
        assertEquals("苗木名称不能为空", ShadowToast.getTextOfLatestToast());
        ((EditText) ac.findViewById(R.id.et_name)).setText("金叶女贞");
        tap(ac.findViewById(R.id.tv_submit));
        assertEquals("所属分类不能为空", ShadowToast.getTextOfLatestToast());
        assertFalse(ac.isFinishing());

        ((EditText) ac.findViewById(R.id.et_type)).setText("灌木");
        tap(ac.findViewById(R.id.tv_submit));
        assertTrue(waitFor(ac::isFinishing));
        Map<String, Object> name = first("tree_name", "base_name", "金叶女贞");
        assertNotNull(name);
        assertEquals("灌木", str(name, "select_type_name"));
    }

    /** A small JPEG the gallery hands back (request 1080), as PictureSelector answers it. */
    public static Intent pickedPhoto() throws IOException {
        File photo = File.createTempFile("tree", ".jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 20, out);
        }
        LocalMedia media = new LocalMedia();
        media.setPath(photo.getPath());
        media.setCompressPath(photo.getPath());
        media.setCompressed(true);
        return PictureSelector.putIntentResult(new ArrayList<>(Collections.singletonList(media)));
    }

    /** How far v's words stand out from the background behind their middle (v's own, else the nearest around it; native graphics). */
    public static double contrast(TextView v) {
        View behind = v;
        while (behind.getBackground() == null) {
            behind = (View) behind.getParent();
        }
        int[] at = new int[2], from = new int[2];
        v.getLocationInWindow(at);
        behind.getLocationInWindow(from);
        Bitmap drawn = Bitmap.createBitmap(behind.getWidth(), behind.getHeight(), Bitmap.Config.ARGB_8888);
        behind.getBackground().setBounds(0, 0, behind.getWidth(), behind.getHeight());
        behind.getBackground().draw(new Canvas(drawn));
        int back = ColorUtils.compositeColors(drawn.getPixel(at[0] - from[0] + v.getWidth() / 2, at[1] - from[1] + v.getHeight() / 2), Color.WHITE);
        return ColorUtils.calculateContrast(v.getCurrentTextColor(), back);
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // the chosen chips' backgrounds drawn as the phone draws them
    public void publishASupplyListingFromMyNursery() throws IOException {
        StubServer.reset();
        signIn();
        Activity app = Ui.host();
        FastPublishActivity02.startPublish(app, "W1", null, "gm.fbmm", null);
        assertTrue(waitFor(() -> shadowOf(app).peekNextStartedActivity() != null));
        FastPublishActivity02 ac = Robolectric.buildActivity(FastPublishActivity02.class,
                shadowOf(app).getNextStartedActivity()).setup().get();
        assertTrue(waitFor(() -> ((RecyclerView) ac.findViewById(R.id.recy_pic_upload)).getAdapter() != null));
        // the form is filled from the categories with their sub-categories: the unit of the first
        assertTrue(waitFor(() -> "株".equals(ac.tvUnit.getText().toString())));
        // the title bar stands above the form, whose plant-name control says it chooses the name
        View title = ac.findViewById(R.id.topTitle), chooser = ac.findViewById(R.id.tvMiaoPuName);
        int[] bar = new int[2], name = new int[2];
        title.getLocationInWindow(bar);
        chooser.getLocationInWindow(name);
        assertTrue(bar[1] + " " + name[1], title.isShown() && title.getHeight() > 0 && bar[1] + title.getHeight() <= name[1]);
        assertEquals("选择苗木名称", AppTests.words(chooser));
        // a plain sale shows no sale-type status with its 取消, nor the presale month's row
        assertFalse(ac.findViewById(R.id.tv_cancel_request_old).isShown() || ac.findViewById(R.id.id_7f090b2d).isShown());
        View publish = ac.findViewById(R.id.btFastSale);
        tap(publish);
        assertEquals("请选择苗木名称", ShadowToast.getTextOfLatestToast());

        tap(ac.findViewById(R.id.tvMiaoPuName));
        Intent pick = shadowOf(ac).getNextStartedActivity();
        assertNotNull(ShadowToast.getTextOfLatestToast(), pick);
        assertEquals(ChooseMiaomuNameActivity.class.getName(), pick.getComponent().getClassName());
        // the name as a user finds it: typed into the name search, its row (with its sub-category) tapped
        ChooseMiaomuNameActivity names = Robolectric.buildActivity(ChooseMiaomuNameActivity.class, pick).setup().get();
        ((EditText) names.findViewById(R.id.et_search_name)).setText("银杏");
        ListView found = names.findViewById(R.id.searchListview);
        assertTrue(waitFor(() -> found.getChildCount() > 0));
        assertEquals("落叶乔木", ((TextView) found.getChildAt(0).findViewById(R.id.subTypeView)).getText().toString());
        found.performItemClick(found.getChildAt(0), 0, 0);
        shadowOf(ac).callOnActivityResult(200, Activity.RESULT_OK, shadowOf(names).getResultIntent());
        assertEquals("银杏", ac.tvRealName.getText().toString());
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(contrast(ac.tvRealName) > 2); // the chosen name's words stand out from its chip
        assertTrue(waitFor(() -> StubServer.calls().contains("/uapi/get_seedling_types.htm")));
        AppTests.settle(300);
        // the spec picker is handed the name's category (乔木) from the type list the form loaded
        tap(ac.findViewById(R.id.tree_cate_content_view));
        Intent specs = shadowOf(ac).getNextStartedActivity();
        assertEquals(SpecificationsAc.class.getName(), specs.getComponent().getClassName());
        java.util.List<SeedlingTypeListBean> kinds = ((SeedlingTypeListResponse) specs.getSerializableExtra("apiData")).getDatas();
        assertEquals(1, kinds.size());
        assertEquals("乔木", kinds.get(0).getName());
        tap(publish);
        assertEquals("请上传至少一张图片", ShadowToast.getTextOfLatestToast());

        shadowOf(ac).callOnActivityResult(1080, Activity.RESULT_OK, pickedPhoto());
        assertTrue(waitFor(() -> StubServer.calls().contains("/api/img_upload.htm")));
        AppTests.settle(500);
        // the spec picker as a user fills it: the two specs it shows, the others left empty; its frames
        // come each 15 ms of the clock, as on a phone, so a screen that never rests fails instead of hanging
        ShadowChoreographer.setPaused(true);
        org.robolectric.android.controller.ActivityController<SpecificationsAc> editor =
                Robolectric.buildActivity(SpecificationsAc.class, specs).setup();
        SpecificationsAc picker = editor.get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        RecyclerView rows = (RecyclerView) ((ViewGroup) picker.findViewById(R.id.specListView)).getChildAt(0);
        String[] ends = {"14", "16", "300", "350"};
        for (int i = 0; i < 4; i++) {
            ((EditText) rows.getChildAt(i / 2).findViewById(i % 2 == 0 ? R.id.min_input : R.id.max_input)).setText(ends[i]);
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // it comes to rest (no more layout passes) with 完成 in its bottom bar
        int[] passes = {0};
        picker.getWindow().getDecorView().getViewTreeObserver().addOnGlobalLayoutListener(() -> passes[0]++);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(0, passes[0]);
        ShadowChoreographer.setPaused(false);
        Views.click(picker.findViewById(R.id.gridViewType), "容器");
        shadowOf(Looper.getMainLooper()).idle();
        // the chosen kind and planting type stand out from their chips
        assertTrue(contrast((TextView) Views.withText(picker.findViewById(R.id.gridViewKind), "乔木")) > 2);
        assertTrue(contrast((TextView) Views.withText(picker.findViewById(R.id.gridViewType), "容器")) > 2);
        TextView done = picker.findViewById(R.id.btComplete);
        assertEquals("完成", done.getText().toString());
        assertTrue(done.getHeight() > 0);
        assertEquals(done.getHeight(), picker.findViewById(R.id.llBottomBtn).getHeight());
        tap(done);
        assertTrue(picker.isFinishing());
        shadowOf(ac).callOnActivityResult(1055, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        ((EditText) ac.findViewById(R.id.etInventory)).setText("0");
        tap(publish);
        assertEquals("库存不能为0", ShadowToast.getTextOfLatestToast());
        ((EditText) ac.findViewById(R.id.etInventory)).setText("80");
        tap(publish);
        assertEquals("请输入单价或者选择面议", ShadowToast.getTextOfLatestToast());
        ((EditText) ac.findViewById(R.id.etPrice)).setText("0");
        ((EditText) ac.findViewById(R.id.etPriceh)).setText("600");
        tap(publish);
        assertEquals("价格不能写0", ShadowToast.getTextOfLatestToast());
        ((EditText) ac.findViewById(R.id.etPrice)).setText("700");
        tap(publish);
        assertEquals("价格最小值不能大于最大值", ShadowToast.getTextOfLatestToast());
        ((EditText) ac.findViewById(R.id.etPrice)).setText("500");
        tap(publish);

        assertTrue(waitFor(() -> ServerRows.find("seedling", r -> "U1".equals(str(r, "uid"))).size() == 4));
        Map<String, Object> added = ServerRows.find("seedling", r -> "80".equals(str(r, "inventory"))).get(0);
        assertEquals("银杏", str(added, "base_name"));
        // kept under the name's sub-category (落叶乔木) and the planting type's name
        assertEquals("102", str(added, "type_number2"));
        assertEquals("容器", str(added, "plant_category"));
        assertEquals("W1", str(added, "warehouse_number"));
        assertEquals("500", str(added, "price"));
        java.util.List<Map<String, Object>> kept = (java.util.List<Map<String, Object>>) added.get("details");
        assertEquals("14", str(kept.get(0), "value_begin"));
        assertEquals("16", str(kept.get(0), "value_end"));
        assertEquals("300", str(kept.get(1), "value_begin"));
        assertEquals("350", str(kept.get(1), "value_end"));
        // the success panel (a layer over the form) shows the nursery's count on sale
        assertTrue(waitFor(() -> ac.getWindow().getDecorView().findViewById(R.id.warehouse_num) != null));
        TextView count = ac.getWindow().getDecorView().findViewById(R.id.warehouse_num);
        assertTrue(waitFor(() -> count.getText().length() > 0));
        assertEquals("萧山一号苗圃在售4条苗木", count.getText().toString());
        // it offers 微信 (no WeChat here) and 再次发布, which opens the form again
        View panel = ac.getWindow().getDecorView();
        assertTrue(panel.findViewById(R.id.id_7f090d3e).isShown() && panel.findViewById(R.id.time_text).isShown());
        tap(panel.findViewById(R.id.id_7f090d3e));
        assertEquals("请先安装或升级您的微信客户端", ShadowToast.getTextOfLatestToast());
        tap(panel.findViewById(R.id.time_text));
        assertTrue(waitFor(() -> shadowOf(ac).peekNextStartedActivity() != null));
        assertEquals(FastPublishActivity02.class.getName(), shadowOf(ac).getNextStartedActivity().getComponent().getClassName());

        // on sale in my warehouse beside the three it held, and found by a search for its name
        UserCompanyUtil.getInstance().setWarehouseListResponse(null);
        YFSchemaHelper.getInstance().handleSchema(app, "selvano://my_warehouse");
        assertTrue(waitFor(() -> shadowOf(app).peekNextStartedActivity() != null));
        MyWareHouseDetailActivity mine = Robolectric.buildActivity(MyWareHouseDetailActivity.class,
                shadowOf(app).getNextStartedActivity()).setup().get();
        assertTrue(waitFor(() -> Views.texts(mine.getWindow().getDecorView()).contains("展示中4")));
        SearchHistoryAndSuggestActivity search = Robolectric.buildActivity(SearchHistoryAndSuggestActivity.class).setup().get();
        EditText words = search.findViewById(R.id.search_input);
        words.setText("银杏");
        words.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertTrue(waitFor(() -> Views.texts(search.getWindow().getDecorView()).contains("库存 80")));
        assertTrue(Views.texts(search.getWindow().getDecorView()).containsAll(Arrays.asList("14-16cm", "300-350cm", "¥500")));
    }

    @Test
    public void aCustomSeedlingsSpecPickerOpensAndTakesADecimalStemCount() {
        StubServer.reset();
        signIn();
        // a seedling not in the catalogue ("0"): the picker gets the spec fields the server gives such seedlings
        SeedlingModelForUndifendResponse fields = new SeedlingModelForUndifendResponse();
        fields.setData("[{\"name\":\"杆数\",\"number\":\"29\",\"unit\":\"个\",\"type\":\"range\",\"value_begin\":\"\",\"value_end\":\"\"},"
                + "{\"name\":\"高度\",\"number\":\"2\",\"unit\":\"cm\",\"type\":\"range\",\"value_begin\":\"\",\"value_end\":\"\"}]");
        Intent open = new Intent(RuntimeEnvironment.getApplication(), SpecificationsAc.class)
                .putExtra("treeLatingNumber", "0").putExtra("apiData", fields).putExtra("isAdd", 1);
        SpecificationsAc picker = Robolectric.buildActivity(SpecificationsAc.class, open).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        RecyclerView rows = (RecyclerView) ((ViewGroup) picker.findViewById(R.id.specListView)).getChildAt(0);
        assertEquals(2, rows.getChildCount());
        // a stem count of 1.5 to 4, as its inputs allow, is taken and its wide spread pointed out
        ((EditText) rows.getChildAt(0).findViewById(R.id.min_input)).setText("1.5");
        ((EditText) rows.getChildAt(0).findViewById(R.id.max_input)).setText("4");
        assertEquals(View.VISIBLE, rows.getChildAt(0).findViewById(R.id.ll_gan_count_vary).getVisibility());
    }

    @Test
    public void editMyListingWithANewPhotoAndStock() throws IOException {
        StubServer.reset();
        signIn();
        // a container-grown listing: the edit form names its planting type and keeps it
        row("seedling", "SKU1").put("plant_category", "容器");
        Activity app = Ui.host();
        TreePublishEditAc.launch(app, null, "SKU1", "");
        TreePublishEditAc ac = Robolectric.buildActivity(TreePublishEditAc.class,
                shadowOf(app).getNextStartedActivity()).setup().get();
        EditText count = ac.findViewById(R.id.et_count);
        View complete = ac.findViewById(R.id.bt_complete);
        assertTrue(waitFor(() -> "120".equals(count.getText().toString())));
        assertEquals("容器", ((TextView) ac.findViewById(R.id.tree_param_plant_lab)).getText().toString());
        // the button below the on-sale switch names what it does by default (buy a promotion)
        View action = ac.findViewById(R.id.btn_action);
        assertTrue(action.isShown());
        assertEquals("推广", AppTests.words(action));
        // its dialog shows the account's 苗币 balance
        tap(action);
        assertTrue(waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()));
        assertEquals("100", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_balance)).getText().toString());
        ShadowDialog.getLatestDialog().dismiss();

        count.setText("0");
        tap(complete);
        assertEquals("库存不能为0", ShadowToast.getTextOfLatestToast());
        count.setText("150");
        shadowOf(ac).callOnActivityResult(1080, Activity.RESULT_OK, pickedPhoto());
        assertTrue(waitFor(() -> StubServer.calls().contains("/api/img_upload.htm")));
        AppTests.settle(500);
        // the first picture cell shows no placeholder 标题, and its remove control says it removes
        View cell = ((RecyclerView) ac.findViewById(R.id.recy_pic_upload)).getChildAt(0);
        assertFalse(AppTests.words(cell).contains("标题"));
        assertEquals("删除", AppTests.words(cell.findViewById(R.id.action_down_iv)));
        tap(complete);
        boolean saved = waitFor(ac::isFinishing);
        assertTrue(ShadowToast.getTextOfLatestToast(), saved);
        assertEquals("150", str(row("seedling", "SKU1"), "inventory"));
        assertEquals("容器", str(row("seedling", "SKU1"), "plant_category"));
    }

    @Test
    public void aFailedVideoUploadLetsGoOfTheEditForm() throws IOException {
        StubServer.reset();
        signIn();
        Activity app = Ui.host();
        TreePublishEditAc.launch(app, null, "SKU1", "");
        TreePublishEditAc ac = Robolectric.buildActivity(TreePublishEditAc.class,
                shadowOf(app).getNextStartedActivity()).setup().get();
        assertTrue(waitFor(() -> "120".equals(((TextView) ac.findViewById(R.id.et_count)).getText().toString())));
        // the cut clip is handed to the upload, which the server gives no upload token: the
        // upload dialog, which can't be cancelled, leaves 上传视频 once it has failed, and closes
        ac.onPathReady(File.createTempFile("clip", ".mp4").getPath());
        assertTrue(waitFor(() -> ShadowDialog.getLatestDialog() != null
                && !AppTests.words(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("上传视频")));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void theEditFormsSaleTypesAreOneChoiceTheFormHears() {
        StubServer.reset();
        row("account", "U1").put("vip_status", "P"); // a member, with places for 清货/精品
        row("account", "U1").put("vip_level", "2");
        signIn();
        Activity app = Ui.host();
        TreePublishEditAc.launch(app, null, "SKU1", "");
        TreePublishEditAc ac = Robolectric.buildActivity(TreePublishEditAc.class,
                shadowOf(app).getNextStartedActivity()).setup().get();
        assertTrue(waitFor(() -> "120".equals(((TextView) ac.findViewById(R.id.et_count)).getText().toString())));
        assertEquals("普通清货精品", AppTests.words(shown(ac, R.id.rg_0)));
        // a finger picks 清货, then 精品, each confirmed on the places dialog: one stays checked, 精品 is saved
        for (int type : new int[]{R.id.rb_1, R.id.rb_2}) {
            BuyingJobsTest.fingerTap(ac, shown(ac, type));
            assertTrue(waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                    && ShadowDialog.getLatestDialog().findViewById(R.id.start) != null));
            // used of allotted places: none of the 10 of a level-2 member are taken yet
            android.app.Dialog places = ShadowDialog.getLatestDialog();
            assertEquals("确定使用(0/10)", ((TextView) places.findViewById(R.id.start)).getText().toString());
            // the advice reads as one sentence; after 去完成 each row holds its own words; 确定使用 is the button below them
            String advice = AppTests.words((View) places.findViewById(R.id.tv_2).getParent());
            assertTrue(advice, advice.startsWith("建议：") && advice.endsWith("优势。"));
            tap(places.findViewById(R.id.tv_task_to_do));
            for (int row : new int[]{R.id.ll_company_task_to_do, R.id.ll_personal_task_to_do, R.id.ll_company_task_tip}) {
                ViewGroup r = places.findViewById(row);
                String words = AppTests.words(r);
                assertTrue(words, words.contains("橱窗位"));
                // each icon the row shows has a picture
                for (int i = 0; i < r.getChildCount(); i++) {
                    View icon = r.getChildAt(i);
                    assertTrue(!(icon instanceof ImageView) || icon.getVisibility() != View.VISIBLE
                            || ((ImageView) icon).getDrawable() != null);
                }
            }
            View scroll = (View) places.findViewById(R.id.ll_company_task_tip).getParent().getParent();
            int[] rows = new int[2], button = new int[2];
            scroll.getLocationInWindow(rows);
            places.findViewById(R.id.start).getLocationInWindow(button);
            assertTrue(button[1] >= rows[1] + scroll.getHeight());
            tap(places.findViewById(R.id.start));
        }
        assertEquals(R.id.rb_2, ((RadioGroup) ac.findViewById(R.id.rg_0)).getCheckedRadioButtonId());
        assertFalse(((RadioButton) ac.findViewById(R.id.rb_1)).isChecked());
        tap(shown(ac, R.id.bt_complete));
        assertTrue(ShadowToast.getTextOfLatestToast(), waitFor(ac::isFinishing));
        assertEquals("choicest", str(row("seedling", "SKU1"), "sales_type"));
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void theEditFormsNurseryAndSpecRowsOpenTheirPickers() {
        StubServer.reset();
        // a second nursery of my company to move the listing to
        Map<String, Object> other = new java.util.HashMap<>(row("warehouse", "W1"));
        other.put("warehouse_number", "W3");
        other.put("warehouse_name", "萧山二号苗圃");
        ServerRows.put("warehouse", "W3", other);
        signIn();
        Activity app = Ui.host();
        TreePublishEditAc.launch(app, null, "SKU1", "");
        TreePublishEditAc ac = Robolectric.buildActivity(TreePublishEditAc.class,
                shadowOf(app).getNextStartedActivity()).setup().get();
        TextView nursery = ac.findViewById(R.id.tv_miaopu_name_edit);
        assertTrue(waitFor(() -> "萧山一号苗圃".equals(nursery.getText().toString())));
        assertFalse(AppTests.words(ac.getWindow().getDecorView()).contains("真实姓名")); // no placeholder on the form
        // the title bar stands above the form
        int[] bar = new int[2], count = new int[2];
        shown(ac, R.id.platform_title_tooltopview).getLocationInWindow(bar);
        ac.findViewById(R.id.et_count).getLocationInWindow(count);
        assertTrue(bar[1] + " " + count[1], bar[1] + ac.findViewById(R.id.platform_title_tooltopview).getHeight() <= count[1]);

        // the nursery and spec rows say what they change
        assertEquals("修改苗圃 苗木参数", AppTests.words(shown(ac, R.id.warehouse_edit)) + " " + AppTests.words(shown(ac, R.id.rl_tree_param)));
        tap(shown(ac, R.id.warehouse_edit));
        View decor = ac.getWindow().getDecorView();
        RecyclerView nurseries = decor.findViewById(2131299499);
        assertTrue(waitFor(() -> nurseries.getChildCount() == 2));
        tap(nurseries.getChildAt(1));
        tap(decor.findViewById(2131301429));
        assertEquals("萧山二号苗圃", nursery.getText().toString());

        tap(shown(ac, R.id.rl_tree_param));
        Intent specs = shadowOf(ac).getNextStartedActivity();
        assertEquals(SpecificationsAc.class.getName(), specs.getComponent().getClassName());
        assertEquals("SKU1", ((com.selvano.android.mytreewarehouse.bean.FastPublish02DetailResponse) specs.getSerializableExtra("response")).getSku_number());

        // saved, the listing is kept in the nursery picked
        tap(shown(ac, R.id.bt_complete));
        assertTrue(ShadowToast.getTextOfLatestToast(), waitFor(ac::isFinishing));
        assertEquals("W3", str(row("seedling", "SKU1"), "warehouse_number"));
    }
}
