/*
 * Stand-in for the main API (https://service.example/, cloudschool APIService): users (phone + SMS
 * login), organizations, staff, campuses, students with parents and face photos, sign records,
 * company config and the balance ledger, all kept in memory. Part of the stub server.
 */
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import javax.imageio.ImageIO;

/**
 * Fills the given name-to-handler map so that each API call is answered from static in-memory
 * lists, which every handler shares and changes in place across calls; before that, each seeded
 * company gets a company record, a super-admin staff row and ledger rows whose time strings are
 * turned into millis. Handlers read query values or the JSON body and either return JSON or throw
 * Err with a code and message. The user's current company and staff are kept on the user object:
 * login and the organization-change calls set them, and user() refuses later calls with 407 once
 * that staff row has left or been deleted. Login also attaches unclaimed staff rows registered
 * under the same phone, and an organization created without a teacherId reports ready only about a
 * second later.
 */
public class MainApi extends StubServer {

    static final List<JsonObject> users = new ArrayList<>(), companies = new ArrayList<>(), teachers = new ArrayList<>(),
            campuses = new ArrayList<>(), students = new ArrayList<>(), records = new ArrayList<>(), ledger = new ArrayList<>();

    static final String[] ORG_FIELDS = {"channel", "cityCode", "cityName", "companyName", "contactPerson", "countyCode", "countyName",
            "detailAddress", "phone", "provinceCode", "provinceName", "shortName"};
    static final String[] CAMPUS_FIELDS = {"name", "contactName", "contactPhone", "locationAddress", "locationCityCode", "locationCityName",
            "locationCountyCode", "locationCountyName", "locationProvinceCode", "locationProvinceName"};

    static void register(Map<String, Handler> m) {
        // 种子中的机构（带超级管理员手机号和收支记录）
        for (JsonElement e : seed.getAsJsonArray("companies")) {
            JsonObject c = e.getAsJsonObject();
            JsonObject company = newCompany(c);
            teachers.add(obj("id", id(), "companyId", l(company, "companyId"), "name", s(c, "contactPerson"), "phone", s(c, "phone"), "superAdmin", true));
            for (JsonElement r : c.getAsJsonArray("ledger")) {
                JsonObject row = r.getAsJsonObject().deepCopy();
                row.addProperty("companyId", l(company, "companyId"));
                row.addProperty("createTime", millis(s(row, "createTime")));
                if (row.has("rightsEndTime")) row.addProperty("rightsEndTime", millis(s(row, "rightsEndTime")));
                ledger.add(row);
            }
        }

        m.put("getCode", c -> {
            sendSms(s(c.body, "phone"), (int) l(c.body, "type"));
            return null;
        });
        m.put("checkCode", c -> {
            checkSms(s(c.body, "phone"), (int) l(c.body, "smsType"), s(c.body, "code"), !b(c.body, "ignoreClear"));
            return null;
        });
        m.put("login", c -> {
            String phone = s(c.body, "phone");
            checkSms(phone, 2, s(c.body, "verifyCode"), true);
            JsonObject u = find(users, x -> phone.equals(s(x, "phone")));
            if (u == null) {
                u = obj("userId", id(), "phone", phone, "userName", phone);
                users.add(u);
            }
            // 以此手机号登记的员工从此归这个用户
            for (JsonObject t : teachers) {
                if (phone.equals(s(t, "phone")) && l(t, "userId") == 0) {
                    t.addProperty("userId", l(u, "userId"));
                    t.addProperty("activation", true);
                }
            }
            JsonObject t = teacher(l(u, "teacherId"));
            return userInfo(u, t == null || b(t, "left") ? null : t);
        });
        m.put("reLogin", c -> {
            JsonObject t = teacher(c.ql("teacherId"));
            if (t == null || l(t, "userId") != l(user(c), "userId") || b(t, "left")) throw new Err(400, "员工不存在");
            return userInfo(user(c), t);
        });
        m.put("getVersionUpdate", c -> seed.get("version"));

        m.put("getBusinessUserInfo", c -> businessUser(need(teacher(c.ql("teacherId")), "员工")));
        m.put("getTeacherByUserId", c -> businessUser(need(staffOf(c.ql("userId"), c.ql("companyId")), "员工")));
        // 无员工身份时注册的学校在后台初始化，建好约 1 秒后才就绪
        m.put("getOrganizationInitStatus", c -> staffOf(c.ql("userId"), c.ql("companyId")) != null
                && System.currentTimeMillis() >= l(company(c.ql("companyId")), "readyAt"));
        m.put("getSuperAdmin", c -> businessUser(need(find(teachers, t -> l(t, "companyId") == c.ql("companyId") && b(t, "superAdmin")), "超级管理员")));
        m.put("updateBusinessUserInfo", c -> {
            copy(need(teacher(l(c.body, "teacherId")), "员工"), c.body, "name", "photo");
            return null;
        });

        // 请求不带员工（首次注册）时答复不带 teacherId，客户端查初始化状态后再取员工
        m.put("createOrganization", c -> {
            JsonObject company = newCompany(c.body);
            JsonObject u = user(c);
            JsonObject t = obj("id", id(), "companyId", l(company, "companyId"), "userId", l(u, "userId"), "name", s(c.body, "contactPerson"),
                    "phone", s(u, "phone"), "superAdmin", true, "activation", true);
            teachers.add(t);
            if (l(c.body, "teacherId") > 0) return organization(company, t, u);
            company.addProperty("readyAt", System.currentTimeMillis() + 1000);
            return organization(company, null, u);
        });
        m.put("updateOrganization", c -> {
            JsonObject company = copy(need(company(l(c.body, "id")), "机构"), c.body, ORG_FIELDS);
            return organization(company, staffOf(l(user(c), "userId"), l(company, "companyId")), user(c));
        });
        m.put("getOrganizationInfo", c -> organization(need(company(c.ql("companyId")), "机构"), staffOf(l(user(c), "userId"), c.ql("companyId")), user(c)));
        m.put("getOrganizationListByUser", c -> organizations(user(c)));
        m.put("getOrganizationListByTeacher", c -> organizations(need(find(users, u -> l(u, "userId") == l(teacher(c.ql("teacherId")), "userId")), "用户")));
        m.put("changeOrganizationByUser", c -> changeOrganization(user(c), c.ql("companyId")));
        m.put("changeOrganizationByTeacher", c -> changeOrganization(need(find(users, u -> l(u, "userId") == l(teacher(c.ql("teacherId")), "userId")), "用户"), c.ql("companyId")));

        m.put("addStudent", c -> {
            JsonObject st = copy(obj("id", id(), "companyId", l(c.body, "companyId"), "comeFrom", "FACE_IN", "studentComeFrom", "刷脸签到",
                    "editTeacherName", s(teacher(l(user(c), "teacherId")), "name"), "studentFaceList", new JsonArray()), c.body, "name", "facePhoto", "studentParentRelation");
            parents(st);
            st.addProperty("qrcodeUrl", qrcode(l(st, "id")));
            students.add(st);
            return st;
        });
        m.put("deleteStudent", c -> {
            students.remove(student(c.ql("companyId"), c.ql("studentId")));
            return null;
        });
        m.put("getStudent", c -> student(c.ql("companyId"), c.ql("studentId")));
        m.put("getStudentList", c -> {
            String name = s(c.body, "name");
            long now = System.currentTimeMillis();
            return page(where(students, st -> l(st, "companyId") == l(c.body, "companyId")
                    && (name == null || String.valueOf(s(st, "name")).contains(name))
                    && (!c.body.has("hasFace") || b(c.body, "hasFace") == !faces(st).isEmpty())
                    && (!c.body.has("hasRights") || b(c.body, "hasRights") == ledger.stream().anyMatch(r -> l(r, "studentId") == l(st, "id") && l(r, "rightsEndTime") > now))),
                    c.body.getAsJsonObject("page"));
        });
        m.put("setStudentNotifyReceiver", c -> {
            JsonObject st = need(find(students, x -> l(x, "id") == c.ql("studentId")), "学员");
            for (JsonElement p : st.getAsJsonArray("studentParentRelation")) {
                p.getAsJsonObject().addProperty("notifyReceiver", l(p.getAsJsonObject(), "parentId") == c.ql("parentId"));
            }
            return st;
        });
        m.put("updateStudent", c -> {
            JsonObject st = copy(student(l(c.body, "companyId"), l(c.body, "id")), c.body, "name", "facePhoto", "studentParentRelation");
            parents(st);
            return st;
        });
        m.put("addStudentFacePhoto", c -> {
            JsonObject st = student(c.ql("companyId"), c.ql("studentId"));
            if (faceHash(c.q("faceUrl")) == null) throw new Err(400, "人脸照片无法识别");
            st.addProperty("facePhoto", c.q("faceUrl"));
            st.getAsJsonArray("studentFaceList").add(obj("companyId", c.ql("companyId"), "studentId", c.ql("studentId"), "faceUrl", c.q("faceUrl")));
            return null;
        });

        m.put("addCampus", c -> {
            JsonObject campus = copy(obj("id", id(), "companyId", l(c.body, "companyId"), "teacherId", l(c.body, "teacherId")), c.body, CAMPUS_FIELDS);
            campuses.add(campus);
            return campusView(campus, teacher(l(c.body, "teacherId")));
        });
        m.put("updateCampus", c -> campusView(copy(need(find(campuses, x -> l(x, "id") == l(c.body, "id")), "校区"), c.body, CAMPUS_FIELDS),
                teacher(l(c.body, "teacherId"))));
        m.put("getCampusList", c -> campusesOf(c.ql("companyId"), teacher(c.ql("teacherId"))));
        m.put("setFaceCampus", c -> {
            need(find(campuses, x -> l(x, "id") == l(c.body, "campusId") && l(x, "companyId") == l(c.body, "companyId")), "校区");
            need(teacher(l(c.body, "teacherId")), "员工").addProperty("faceCampusId", l(c.body, "campusId"));
            return null;
        });

        m.put("recognizeStudentFacePhoto", c -> signFace(c.body, matchStudent(c.body)));
        m.put("queryStudentByFace", c -> matchStudent(c.body));
        m.put("signWithTemperature", c -> {
            JsonObject st = matchStudent(c.body);
            if (l(st, "id") != l(c.body, "studentId")) throw new Err(222207, "人脸不匹配");
            return signFace(c.body, st);
        });
        m.put("getSignRecord", c -> where(records, r -> l(r, "companyId") == l(c.body, "companyId")
                && (l(c.body, "campusId") == 0 || l(r, "campusId") == l(c.body, "campusId"))
                && s(r, "faceInFullTime").startsWith(String.valueOf(day(s(c.body, "faceInTime"))))));
        m.put("getSignRecordPage", c -> recordPage(records, c.body));

        m.put("addStaff", c -> {
            checkPhone(l(c.body, "companyId"), s(c.body, "phone"), 0);
            JsonObject u = find(users, x -> s(c.body, "phone").equals(s(x, "phone")));
            JsonObject t = obj("id", id(), "companyId", l(c.body, "companyId"), "name", s(c.body, "name"), "phone", s(c.body, "phone"),
                    "userId", u == null ? 0 : l(u, "userId"), "activation", u != null);
            teachers.add(t);
            return staffContact(t);
        });
        m.put("updateStaff", c -> {
            JsonObject t = need(teacher(l(c.body, "teacherId")), "员工");
            checkPhone(l(t, "companyId"), s(c.body, "phone"), l(t, "id"));
            copy(t, c.body, "name", "phone");
            return null;
        });
        m.put("deleteStaff", c -> {
            teachers.remove(need(teacher(c.ql("teacherId")), "员工"));
            return null;
        });
        m.put("getStaffList", c -> {
            Page p = page(where(teachers, t -> l(t, "companyId") == c.ql("companyId") && !b(t, "left")),
                    obj("pageNum", c.ql("pageNum"), "pageSize", c.ql("pageSize")));
            return obj("page", obj("totalCount", p.total), "data", array(p.rows.stream().map(MainApi::staffContact).collect(Collectors.toList())));
        });
        m.put("checkStatusInCloudSchool", c -> {
            JsonObject t = need(teacher(c.ql("teacherId")), "员工");
            boolean active = b(company(c.ql("companyId")), "csOpen") && b(t, "activation");
            return obj("activation", active, "teacherId", l(t, "id"), "msg", active ? "该员工已在云上校园激活" : "");
        });
        m.put("leaveOffice", c -> {
            JsonObject t = need(teacher(c.ql("teacherId")), "员工");
            if (b(t, "superAdmin")) throw new Err(400, "超级管理员不能离职");
            t.addProperty("left", true);
            return null;
        });
        m.put("recoverOffice", c -> {
            need(find(teachers, t -> l(t, "companyId") == c.ql("companyId") && c.q("phone").equals(s(t, "phone")) && b(t, "left")), "离职员工")
                    .addProperty("left", false);
            return null;
        });

        m.put("getCompanyConfig", c -> copy(obj("companyId", c.ql("companyId")), need(company(c.ql("companyId")), "机构"), "companyStandard",
                "faceinStandard", "faceinTimeRule", "takeTemperatureRule", "faceWechatPosterUrl", "studentManageAdminOnly"));
        m.put("updateChargeStandard", c -> setConfig(c, "companyStandard"));
        m.put("updateTimeRule", c -> setConfig(c, "faceinTimeRule"));
        m.put("updateStudentManageAdminOnly", c -> setConfig(c, "studentManageAdminOnly"));

        m.put("getBalanceDetail", c -> {
            long[] balance = balance(c.ql("companyId"));
            return obj("companyBalance", balance[0], "faceinBalance", balance[1], "totalBalance", balance[0] + balance[1],
                    "hasWithdraw", b(company(c.ql("companyId")), "hasWithdraw"));
        });
        m.put("getIncomeExpenditureList", c -> {
            List<JsonObject> rows = where(ledger, r -> l(r, "companyId") == l(c.body, "companyId")
                    && time(l(r, "createTime")).replace("-", "").startsWith(String.valueOf(s(c.body, "transactionTime"))));
            rows.sort((a, b) -> Long.compare(l(b, "createTime"), l(a, "createTime")));
            return page(rows, c.body.getAsJsonObject("page")).rows;
        });
        m.put("applyWithdraw", c -> {
            JsonObject company = need(company(c.ql("companyId")), "机构");
            long balance = balance(c.ql("companyId"))[0];
            if (b(company, "hasWithdraw")) throw new Err(400, "已有提现申请在处理中");
            if (balance <= 0) throw new Err(400, "可提现余额不足");
            ledger.add(obj("companyId", c.ql("companyId"), "type", 2, "amount", balance, "createTime", System.currentTimeMillis(),
                    "remark", "提现申请：" + s(teacher(c.ql("teacherId")), "name")));
            company.addProperty("hasWithdraw", true);
            return null;
        });
        m.put("urgeWithdraw", c -> {
            if (!b(need(company(c.ql("companyId")), "机构"), "hasWithdraw")) throw new Err(400, "没有处理中的提现申请");
            c.message = "已催办，请耐心等待";
            return null;
        });
        m.put("getNotificationRightsInfo", c -> {
            JsonObject r = ledger.stream().filter(x -> l(x, "studentId") == c.ql("studentId") && l(x, "companyId") == c.ql("companyId"))
                    .max((a, b) -> Long.compare(l(a, "rightsEndTime"), l(b, "rightsEndTime"))).orElse(null);
            return r == null ? null : obj("companyId", c.ql("companyId"), "studentId", c.ql("studentId"), "studentName", s(r, "studentName"),
                    "startTime", l(r, "createTime"), "endTime", l(r, "rightsEndTime"), "type", l(r, "type"));
        });
        m.put("getRemoteCashOutServicePhoneList", c -> seed.get("cashOutServicePhones"));
        m.put("getRemoteWeChatQrcode", c -> s(seed, "weChatQrcodeUrl"));
        m.put("getBannerAds", c -> seed.get("bannerAds"));
        m.put("getCloudSchoolOpenStatus", c -> obj("appCode", s(seed, "cloudSchoolAppCode"), "companyId", c.ql("companyId"),
                "openStatus", b(need(company(c.ql("companyId")), "机构"), "csOpen"), "url", s(seed, "cloudSchoolUrl")));
        m.put("getMultiImportUrl", c -> s(seed, "multiImportUrl") + c.ql("companyId"));
        m.put("getStsConfig", c -> stsConfig());
        m.put("getOssConfig", c -> obj("accessKeyId", token(), "accessKeySecret", token(), "securityToken", token(), "bucketName", "face",
                "endpoint", "https://" + OSS, "callbackUrl", "https://" + OSS + "/callback", "fileUrl", "https://" + OSS + "/",
                "callbackBody", "bucket=${bucket}&object=${object}&size=${size}&fileUrl=${x:fileUrl}", "businessName", "face",
                "expiration", time(System.currentTimeMillis() + 3600 * 1000)));
    }

    /** 其余调用先验令牌：当前员工已离职或被删除时 407 */
    static JsonObject user(Call c) {
        JsonObject u = need(find(users, x -> s(x, "userId").equals(c.session.userId)), "用户");
        JsonObject t = teacher(l(u, "teacherId"));
        if (l(u, "teacherId") > 0 && (t == null || b(t, "left"))) throw new Err(407, "您已离职，请重新登录");
        return u;
    }

    /** 登录结果：用户 + 当前机构/员工 + 新令牌；companyFrom 2 表示已是某机构员工（去选机构） */
    static JsonObject userInfo(JsonObject u, JsonObject current) {
        u.addProperty("companyId", current == null ? 0 : l(current, "companyId"));
        u.addProperty("teacherId", current == null ? 0 : l(current, "id"));
        if (current != null && s(current, "name") != null) u.addProperty("name", s(current, "name"));
        u.addProperty("companyFrom", find(teachers, t -> l(t, "userId") == l(u, "userId") && !b(t, "left")) != null ? 2 : 1);
        Session s = issue("main", s(u, "userId"));
        return copy(obj("accessToken", s.access, "refreshToken", s.refresh), u, u.keySet().toArray(new String[0]));
    }

    static JsonObject newCompany(JsonObject from) {
        JsonObject company = copy(seed.getAsJsonObject("companyDefaults").deepCopy(), from, ORG_FIELDS);
        company.addProperty("companyId", id());
        companies.add(company);
        return company;
    }

    static JsonObject company(long id) {
        return find(companies, x -> l(x, "companyId") == id);
    }

    static JsonObject teacher(long id) {
        return id <= 0 ? null : find(teachers, x -> l(x, "id") == id);
    }

    /** 用户在机构中的在职员工身份 */
    static JsonObject staffOf(long userId, long companyId) {
        return find(teachers, t -> l(t, "userId") == userId && l(t, "companyId") == companyId && !b(t, "left"));
    }

    static JsonObject student(long companyId, long id) {
        return need(find(students, x -> l(x, "id") == id && l(x, "companyId") == companyId), "学员");
    }

    static JsonObject organization(JsonObject company, JsonObject staff, JsonObject u) {
        return copy(obj("companyId", l(company, "companyId"), "teacherId", staff == null ? 0 : l(staff, "id"),
                "currentCompany", l(company, "companyId") == l(u, "companyId") ? 1 : 0), company, ORG_FIELDS);
    }

    static List<JsonObject> organizations(JsonObject u) {
        return where(teachers, t -> l(t, "userId") == l(u, "userId") && !b(t, "left")).stream()
                .map(t -> organization(company(l(t, "companyId")), t, u)).collect(Collectors.toList());
    }

    static JsonObject changeOrganization(JsonObject u, long companyId) {
        JsonObject t = need(staffOf(l(u, "userId"), companyId), "机构员工");
        u.addProperty("companyId", companyId);
        u.addProperty("teacherId", l(t, "id"));
        return organization(company(companyId), t, u);
    }

    static JsonObject businessUser(JsonObject t) {
        JsonObject company = company(l(t, "companyId"));
        return copy(obj("companyName", s(company, "companyName"), "productCode", l(company, "productCode"), "phoneHidden", hidden(s(t, "phone")),
                "campusList", array(campusesOf(l(t, "companyId"), t))), t, "activation", "companyId", "faceCampusId", "id", "name", "phone", "photo",
                "sex", "superAdmin", "userId");
    }

    static JsonObject staffContact(JsonObject t) {
        return copy(obj("phoneHidden", hidden(s(t, "phone"))), t, "id", "name", "activation", "phone", "photo", "superAdmin");
    }

    static String hidden(String phone) {
        return phone == null || phone.length() < 11 ? phone : phone.substring(0, 3) + "****" + phone.substring(7);
    }

    /** 手机号已是在职员工：710000001；是离职员工：710000004 */
    static void checkPhone(long companyId, String phone, long self) {
        JsonObject t = find(teachers, x -> l(x, "companyId") == companyId && String.valueOf(phone).equals(s(x, "phone")) && l(x, "id") != self);
        if (t != null) throw b(t, "left") ? new Err(710000004, "该手机号员工已离职") : new Err(710000001, "手机号已存在");
    }

    static JsonObject campusView(JsonObject campus, JsonObject t) {
        JsonObject view = campus.deepCopy();
        view.addProperty("faceCampus", t != null && l(t, "faceCampusId") == l(campus, "id"));
        return view;
    }

    static List<JsonObject> campusesOf(long companyId, JsonObject t) {
        return where(campuses, x -> l(x, "companyId") == companyId).stream().map(x -> campusView(x, t)).collect(Collectors.toList());
    }

    /** 新家长分配 parentId */
    static void parents(JsonObject st) {
        if (!st.has("studentParentRelation")) st.add("studentParentRelation", new JsonArray());
        for (JsonElement p : st.getAsJsonArray("studentParentRelation")) {
            if (l(p.getAsJsonObject(), "parentId") == 0) p.getAsJsonObject().addProperty("parentId", id());
        }
    }

    /** 学员的一人一码（家长扫码绑定的地址），作为 PNG 放进 BOS 存储 */
    static String qrcode(long studentId) {
        String key = BOS + "/qrcode/" + studentId + ".png";
        try {
            BitMatrix matrix = new QRCodeWriter().encode("https://" + MAIN + "/bindStudent?studentId=" + studentId, BarcodeFormat.QR_CODE, 240, 240);
            BufferedImage image = new BufferedImage(240, 240, BufferedImage.TYPE_BYTE_BINARY);
            for (int i = 0; i < 240 * 240; i++) image.setRGB(i % 240, i / 240, matrix.get(i % 240, i / 240) ? 0 : 0xFFFFFF);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ImageIO.write(image, "png", out);
            objects.put(key, out.toByteArray());
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        return "https://" + key;
    }

    static List<String> faces(JsonObject st) {
        List<String> urls = new ArrayList<>();
        if (s(st, "facePhoto") != null) urls.add(s(st, "facePhoto"));
        for (JsonElement f : st.getAsJsonArray("studentFaceList")) urls.add(s(f.getAsJsonObject(), "faceUrl"));
        return urls;
    }

    static JsonObject matchStudent(JsonObject body) {
        return matchFace(where(students, st -> l(st, "companyId") == l(body, "companyId")), MainApi::faces, s(body, "faceUrl"));
    }

    static JsonObject signFace(JsonObject body, JsonObject st) {
        JsonObject campus = find(campuses, x -> l(x, "id") == l(body, "campusId"));
        sign(records, l(company(l(body, "companyId")), "faceinTimeRule"), obj("campusId", l(body, "campusId"), "campusName", s(campus, "name"),
                "companyId", l(body, "companyId"), "faceUrl", s(body, "faceUrl"), "studentId", l(st, "id"), "studentName", s(st, "name"),
                "temp", body.get("temperature"), "faceInType", l(body, "faceInType")));
        return st;
    }

    static Object setConfig(Call c, String key) {
        JsonObject company = need(company(c.ql("companyId")), "机构");
        if (c.q(key).matches("true|false")) company.addProperty(key, Boolean.parseBoolean(c.q(key)));
        else company.addProperty(key, c.ql(key));
        return null;
    }

    /** 机构可提现余额（充值减 FaceIn 费，减提现）与 FaceIn 费合计，单位分；FaceIn 费按月，乘以 dueTime */
    static long[] balance(long companyId) {
        long[] sum = new long[2];
        for (JsonObject r : where(ledger, r -> l(r, "companyId") == companyId)) {
            long fee = l(r, "type") == 2 ? 0 : l(r, "faceinFee") * l(r, "dueTime");
            sum[0] += l(r, "type") == 2 ? -l(r, "amount") : l(r, "amount") - fee;
            sum[1] += fee;
        }
        return sum;
    }

    static JsonObject stsConfig() {
        return obj("access_key_id", token(), "secret_access_key", token(), "session_token", token(), "bucket_name", "face",
                "bos_endpoint", "https://" + BOS);
    }
}
