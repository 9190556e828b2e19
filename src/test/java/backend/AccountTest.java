package backend;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;

import org.junit.Test;

public class AccountTest extends BackendTestBase {

    @Test
    public void registerNeedsTheCodeSentToThatPhone() throws Exception {
        String phone = "13900000009";
        ok("SmsCode/register_smscode", "{phone:\"" + phone + "\",type:\"0\"}");
        String code = Backend.lastSmsCode(phone);
        assertEquals(6, code.length());
        String wrong = code.equals("000000") ? "111111" : "000000";
        String body = "{username:\"" + phone + "\",userpwd:\"" + Store.md5("pw1") + "\",verifycode:\"";
        assertEquals("验证码错误", failure("User/register", body + wrong + "\"}"));
        String uid = ok("User/register", body + code + "\"}").getJSONObject("data").getString("UserID");
        assertEquals(uid, ok("User/login", "{\"account\":\"" + phone + "\",\"password\":\"" + Store.md5("pw1") + "\"}")
                .getJSONObject("data").getString("uId"));
        assertEquals("该手机号已注册", failure("SmsCode/register_smscode", "{phone:\"" + phone + "\",type:\"0\"}"));
        // the safe-code SMS check answers IsCheck false with the reason in message
        ok("smscode/SendSmscode", "{phone:\"" + phone + "\"}");
        JSONObject check = ok("smscode/CheckSmsCode", "{phone:\"" + phone + "\",code:\"" + wrong + "\"}");
        assertFalse(check.getJSONObject("data").getBoolean("IsCheck"));
    }

    @Test
    public void loginChecksThePasswordHash() throws Exception {
        assertTrue(failure("User/login", "{\"account\":\"13800000001\",\"password\":\"" + Store.md5("654321") + "\"}").contains("密码错误"));
        assertEquals("账号不存在", failure("User/login", "{\"account\":\"13811111111\",\"password\":\"" + MD5_123456 + "\"}"));
        JSONObject data = ok("User/login", "{\"account\":\"13800000001\",\"password\":\"" + MD5_123456 + "\"}").getJSONObject("data");
        assertEquals("1", data.getString("uId"));
        assertEquals("1990-01-01", data.getString("birthday"));
    }

    @Test
    public void recoveryAndPasswordChange() throws Exception {
        assertEquals("该手机号未注册", failure("SmsCode/register_smscode", "{phone:\"13911111111\",type:\"1\"}"));
        ok("SmsCode/register_smscode", "{phone:\"13800000002\",type:\"1\"}");
        String code = Backend.lastSmsCode("13800000002"), newPwd = Store.md5("new");
        assertEquals("验证码错误", failure("SmsCode/sign_recovery", "{phone:\"13800000002\",password:\"" + newPwd + "\",yzm:\"x" + code + "\"}"));
        ok("SmsCode/sign_recovery", "{phone:\"13800000002\",password:\"" + newPwd + "\",yzm:\"" + code + "\"}");
        ok("User/login", "{\"account\":\"13800000002\",\"password\":\"" + newPwd + "\"}");
        // the code is used up
        failure("SmsCode/sign_recovery", "{phone:\"13800000002\",password:\"" + MD5_123456 + "\",yzm:\"" + code + "\"}");
        assertEquals("原密码错误", failure("User/editPwd", "{\"npwd\":\"" + MD5_123456 + "\",\"opwd\":\"" + MD5_123456 + "\",\"uid\":\"2\"}"));
        ok("User/editPwd", "{\"npwd\":\"" + MD5_123456 + "\",\"opwd\":\"" + newPwd + "\",\"uid\":\"2\"}");
    }

    @Test
    public void wechatBindingNeedsThePassword() throws Exception {
        JSONObject unbound = ok("user/GetUserInfo?OpenID=wx42", null).getJSONObject("data");
        assertEquals("", unbound.getString("Uid"));
        assertTrue(failure("Distribution/AppBind", "{\"OpenID\":\"wx42\",\"username\":\"13800000003\",\"userpwd\":\"bad\"}").contains("密码错误"));
        ok("Distribution/AppBind", "{\"OpenID\":\"wx42\",\"username\":\"13800000003\",\"userpwd\":\"" + MD5_123456 + "\"}");
        assertEquals("3", ok("user/GetUserInfo?OpenID=wx42", null).getJSONObject("data").getString("Uid"));
    }

    @Test
    public void avatarUploadIsServedBackAndSaved() throws Exception {
        byte[] jpeg = {(byte) 0xff, (byte) 0xd8, 1, 2, 3, (byte) 0xff, (byte) 0xd9};
        RequestBody multipart = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("file", "avatar.jpg", RequestBody.create(MediaType.parse("image/jpeg"), jpeg)).build();
        String raw = CLIENT.newCall(new Request.Builder().url(url("pic.shop.example", "upload/ImgUploadService")).post(multipart).build())
                .execute().body().string();
        String path = JSON.parseObject(raw).getString("path");
        assertTrue(path, path.startsWith("http://pic.shop.example/files/"));
        String local = path.replace("pic.shop.example", "pic.shop.example:" + port);
        assertArrayEquals(jpeg, CLIENT.newCall(new Request.Builder().url(local).build()).execute().body().bytes());
        assertEquals(path, ok("User/editAvatar", "{uid:\"1\",img:\"" + path + "\"}").getJSONObject("data").getString("img"));
        ok("User/editUserInfo", "{\"birthday\":\"2000/02/03\",\"gender\":\"\",\"nickname\":\"\",\"uid\":\"1\"}");
        JSONObject user = ok("user/GetUserInfo?Uid=1", null).getJSONObject("data");
        assertEquals(path, user.getString("avatar"));
        assertEquals("2000-02-03", user.getString("birthday"));
        assertEquals("Alice", user.getString("nickname"));
    }
}
