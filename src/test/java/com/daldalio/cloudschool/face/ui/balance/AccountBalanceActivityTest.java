/*
 * Robolectric tests of the balance screen and the monthly income and expense list, run as the
 * super admin of the school that the server seeds. setUp logs in by phone, takes the first
 * organisation the user belongs to, switches the server session to it and saves it locally, so
 * both screens read that school's account. The withdraw flow goes through the SMS check helper
 * from the permission test. The month list is checked through its picker dialog and the rows that
 * choice loads.
 */
package com.daldalio.cloudschool.face.ui.balance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.widget.NumberPicker;

import com.daldalio.cloudschool.face.R;
import com.daldalio.cloudschool.face.Screens;
import com.daldalio.cloudschool.face.Singletons;
import com.daldalio.cloudschool.face.Start;
import com.daldalio.cloudschool.face.TestSession;
import com.daldalio.cloudschool.face.data.AppRepository;
import com.daldalio.cloudschool.face.entity.Organization;
import com.daldalio.cloudschool.face.ui.permission.PermissionSmsCheckActivityTest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Calendar;
import java.util.List;

/**
 * Balance and withdraw, income and expense by month, with the super admin of the stub
 * server's seeded school, whose ledger has rows in 2024-03 and 2024-04. Nothing in the app opens
 * the balance screen, so it is started directly.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountBalanceActivityTest {

    /**
     * Phone number of the seeded super admin, used both to log in and to receive the SMS code.
     */
    private static final String ADMIN = "13800000001";
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        AppRepository repository = TestSession.logInAndSave(ADMIN);
        Organization school = repository.getOrganizationListByUser().blockingFirst().getData().get(0);
        // Switches the server session to that school and saves it locally; the screens are built
        // only after both steps.
        repository.changeOrganizationByUser(school.getCompanyId()).blockingFirst();
        repository.saveOrganization(school);
    }

    @After
    public void dropSingletons() {
        Singletons.drop();
    }

    /** 提现或催办：点按钮，过短信验证 */
    private void cashOut(Activity balance) throws Exception {
        balance.findViewById(R.id.cashOutBtn).performClick();
        Start.run(100);
        // The click opens the SMS check, and the permission test's helper passes it with the
        // admin's phone; the waits give the check time to appear and the request time to finish.
        PermissionSmsCheckActivityTest.pass(balance, 27, ADMIN);
        Start.run(500);
    }

    // 只有这一个测试提现：服务器上种子学校的提现申请在整个测试运行中保留
    @Test
    public void theBalanceIsWithdrawnThenUrgedAfterTheSmsCheck() throws Exception {
        Activity balance = Robolectric.buildActivity(AccountBalanceActivity.class).setup().get();
        Start.run(300);
        String screen = Start.screen(balance);
        // Passing the screen text as the message prints the whole screen when the assertion fails;
        // the withdrawable amount is shown before the larger total.
        assertTrue(screen, screen.contains("[¥60.01] [总额 ¥96.01] [提现]"));

        // The first withdraw submits a request and leaves a dialog open, and the button turns into
        // urging while the request is processing.
        cashOut(balance);
        assertEquals("提现申请已提交", ShadowToast.getTextOfLatestToast());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        screen = Start.screen(balance);
        assertTrue(screen, screen.contains("[催办] [" + app.getString(R.string.label_cash_out_processing) + "]"));

        // The open dialog is dismissed before the second click, which, with a request pending,
        // urges it instead of submitting another.
        ShadowDialog.getLatestDialog().dismiss();
        cashOut(balance);
        assertEquals("已催办，请耐心等待", ShadowToast.getTextOfLatestToast());

        Screens.tap(balance.getWindow().getDecorView(), app.getString(R.string.income_and_expense_detail));
        assertEquals(BalanceInOutActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theDetailsShowTheChosenMonthFromMarch2021On() throws Exception {
        Activity details = Robolectric.buildActivity(BalanceInOutActivity.class).setup().get();
        Calendar now = Calendar.getInstance();
        // The list opens on the current month; Calendar months start at zero, hence the +1.
        assertTrue(Start.screen(details).contains("[" + now.get(Calendar.YEAR) + "年" + (now.get(Calendar.MONTH) + 1) + "月]"));

        details.findViewById(R.id.dateFilterLayout).performClick();
        Dialog picker = ShadowDialog.getLatestDialog();
        List<NumberPicker> wheels = Screens.findAll(picker.getWindow().getDecorView(), NumberPicker.class);
        // The year wheel runs from the earliest allowed year up to the current one; in that
        // earliest year the month wheel starts at March.
        assertEquals(2021, wheels.get(0).getMinValue());
        assertEquals(now.get(Calendar.YEAR), wheels.get(0).getMaxValue());
        Screens.spin(wheels.get(0), 2021);
        assertEquals(Calendar.MARCH, wheels.get(1).getMinValue());
        // The year is set before the month so the month wheel already has that year's range; the
        // rows load asynchronously, so the test waits for a known name.
        Screens.spin(wheels.get(0), 2024);
        Screens.spin(wheels.get(1), Calendar.MARCH);
        Screens.tap(picker.getWindow().getDecorView(), "确定");
        Screens.until(() -> Start.screen(details).contains("李小明"));

        String screen = Start.screen(details);
        assertTrue(screen, screen.contains("[2024年3月]"));
        assertTrue(screen, screen.contains("[充值：12个月] [+96.00] [充值用户：李小明]"));
        assertTrue(screen, screen.contains("[脸到运维费：36.00元]"));
        assertTrue(screen, screen.contains("[充值测试1分钱：1个月] [+0.01]"));
        // Rows keep the order the server returns, and a name that belongs to another month of the
        // ledger does not appear.
        assertTrue(screen, screen.indexOf("李小明") < screen.indexOf("测试学员"));
        assertFalse(screen, screen.contains("赵小红"));
    }
}
