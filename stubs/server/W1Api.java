/*
 * Stand-in for the W1 API (https://api.example/, intelligentschool APIService): kiosk accounts with
 * password login, their company, campuses and students (all from seed.json), the kiosk's sign
 * campus, time rule and sign records kept in memory. Part of the stub server.
 */
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class W1Api extends StubServer {

    static final List<JsonObject> accounts = new ArrayList<>(), companies = new ArrayList<>(), records = new ArrayList<>();

    static void register(Map<String, Handler> m) {
        JsonObject w1 = seed.getAsJsonObject("w1");
        w1.getAsJsonArray("accounts").forEach(a -> accounts.add(a.getAsJsonObject()));
        w1.getAsJsonArray("companies").forEach(c -> companies.add(c.getAsJsonObject()));

        m.put("login", c -> {
            JsonObject a = find(accounts, x -> s(x, "userName").equals(s(c.body, "userName")));
            if (a == null || !s(a, "password").equals(s(c.body, "password"))) throw new Err(400, "账号或密码错误");
            Session s = issue("w1", s(a, "userId"));
            return copy(userInfo(a), obj("accessToken", s.access, "refreshToken", s.refresh, "accessExpire", s.accessExpire,
                    "refreshExpire", s.refreshExpire), "accessToken", "refreshToken", "accessExpire", "refreshExpire");
        });
        m.put("getW1UserInfo", c -> userInfo(account(c)));
        m.put("loginCheck", c -> s(account(c), "userName").equals(s(c.body, "userName")) && s(account(c), "password").equals(s(c.body, "password")));
        m.put("getCompanyConfig", c -> copy(obj("companyId", c.q("companyId")), company(c.q("companyId")), "faceinTimeRule"));
        m.put("updateTimeRule", c -> {
            company(c.q("companyId")).addProperty("faceinTimeRule", c.ql("faceinTimeRule"));
            return null;
        });
        m.put("getCampusList", c -> {
            List<JsonObject> list = new ArrayList<>();
            for (JsonElement x : company(s(c.body, "companyId")).getAsJsonArray("campuses")) {
                list.add(copy(new JsonObject(), x.getAsJsonObject(), "areaId", "campusId", "campusName", "pinyin"));
            }
            return list;
        });
        m.put("setFaceCampus", c -> {
            campus(s(c.body, "companyId"), s(c.body, "campusId"));
            account(c).addProperty("faceCampusId", s(c.body, "campusId"));
            return true;
        });
        m.put("getFaceCampus", c -> {
            JsonObject a = need(find(accounts, x -> s(x, "userName").equals(c.q("deviceId")) && s(x, "companyId").equals(c.q("companyId"))), "设备");
            return s(a, "faceCampusId") == null ? null
                    : copy(new JsonObject(), campus(s(a, "companyId"), s(a, "faceCampusId")), "areaId", "campusId", "campusName", "pinyin");
        });
        m.put("getCompanyCampusConfig", c -> copy(obj("companyId", s(c.body, "companyId")), campus(s(c.body, "companyId"), s(c.body, "campusId")),
                "campusId", "enableFaceInRule", "livingBodyTestRule", "takeTemperatureRule"));
        m.put("recognizeStudentFacePhoto", c -> signFace(c.body, matchStudent(c.body)));
        m.put("queryStudentByFace", c -> matchStudent(c.body));
        m.put("signWithTemperature", c -> {
            JsonObject st = matchStudent(c.body);
            if (!s(st, "studentId").equals(s(c.body, "studentId"))) throw new Err(222207, "人脸不匹配");
            return signFace(c.body, st);
        });
        m.put("getSignRecordPage", c -> recordPage(records, c.body));
        m.put("getStsConfig", c -> MainApi.stsConfig());
        m.put("getVersionUpdate", c -> seed.get("w1Version"));
    }

    static JsonObject account(Call c) {
        return need(find(accounts, x -> s(x, "userId").equals(c.session.userId)), "账号");
    }

    static JsonObject company(String id) {
        return need(find(companies, x -> s(x, "companyId").equals(id)), "机构");
    }

    static JsonObject campus(String companyId, String campusId) {
        for (JsonElement x : company(companyId).getAsJsonArray("campuses")) {
            if (s(x.getAsJsonObject(), "campusId").equals(campusId)) return x.getAsJsonObject();
        }
        throw new Err(400, "校区不存在");
    }

    /** 账号信息（不含密码），带机构名和签到校区 */
    static JsonObject userInfo(JsonObject a) {
        JsonObject campus = s(a, "faceCampusId") == null ? null : campus(s(a, "companyId"), s(a, "faceCampusId"));
        return copy(obj("companyName", s(company(s(a, "companyId")), "companyName"), "faceCampusName", s(campus, "campusName")), a,
                "userId", "companyId", "userName", "nickName", "name", "sex", "phone", "userType", "photo", "faceCampusId");
    }

    static JsonObject matchStudent(JsonObject body) {
        List<JsonObject> students = new ArrayList<>();
        company(s(body, "companyId")).getAsJsonArray("students").forEach(x -> students.add(x.getAsJsonObject()));
        return copy(new JsonObject(), matchFace(students, st -> s(st, "faceUrl") == null ? List.of() : List.of(s(st, "faceUrl")), s(body, "faceUrl")),
                "studentId", "studentName");
    }

    static JsonObject signFace(JsonObject body, JsonObject st) {
        sign(records, l(company(s(body, "companyId")), "faceinTimeRule"), obj("campusId", s(body, "campusId"),
                "campusName", s(campus(s(body, "companyId"), s(body, "campusId")), "campusName"), "companyId", s(body, "companyId"),
                "faceUrl", s(body, "faceUrl"), "studentId", s(st, "studentId"), "studentName", s(st, "studentName"),
                "temperature", body.get("temperature"), "faceInType", l(body, "faceInType")));
        return st;
    }
}
