package com.daldalio.intelligentschool.face;

import static com.daldalio.common.util.network.RequestUtils.createRequestBody;

import com.daldalio.cloudschool.face.data.TestServer;
import com.daldalio.common.network.exception.APIException;
import com.daldalio.intelligentschool.face.data.AppRepository;
import com.daldalio.intelligentschool.face.entity.User;
import com.daldalio.intelligentschool.face.entity.api.request.FaceSignRequest;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;

import javax.imageio.ImageIO;

/**
 * 测试用：经 W1 接口让种子学生吴三三（6203，后台测试专用）刷脸签到，如同签到机：先把他的人脸图
 * 传到种子所指的地址，再以同一张图签到。本次运行里已签过（630002 重复签到）也算签了。
 */
public class W1Signs {

    public static final String STUDENT = "吴三三";

    /** 今天在东校区到校签到、在西校区离校签退各一次 */
    public static void today(AppRepository repository) throws Exception {
        sign(repository, W1Session.EAST, 1);
        sign(repository, W1Session.WEST, 0);
    }

    private static void sign(AppRepository repository, String campusId, int faceInType) throws Exception {
        // 对角线分开的黑白图，与别的学生的脸都差得远
        BufferedImage image = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < 64; x++) {
            for (int y = 0; y < x; y++) {
                image.setRGB(x, y, 0xFFFFFF);
            }
        }
        ByteArrayOutputStream face = new ByteArrayOutputStream();
        ImageIO.write(image, "png", face);
        TestServer.upload("seed/6203.jpg", face.toByteArray());

        User user = repository.getUser();
        FaceSignRequest request = new FaceSignRequest();
        request.setCampusId(campusId);
        request.setCompanyId(user.getCompanyId());
        request.setFaceUrl(TestServer.upload("office/" + campusId + "-" + faceInType + ".png", face.toByteArray()));
        request.setW1UserId(user.getUserId());
        request.setW1UserName(user.getUserName());
        request.setFaceInType(faceInType);
        try {
            repository.recognizeStudentFacePhoto(createRequestBody(request)).blockingFirst();
        } catch (RuntimeException e) {
            if (!(e.getCause() instanceof APIException) || ((APIException) e.getCause()).getErrorCode() != 630002) {
                throw e;
            }
        }
    }
}
