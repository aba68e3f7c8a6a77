/*
 * Turns the server's cloud-drive module permissions into display labels for each drive's operation
 * menu. forMenu scans the module list for three fixed module ids, one each for the personal,
 * department and company drive. It keeps only the buttons that appear in menuList and maps the
 * surviving codes to labels through setMenu. The results are kept in static lists that any caller
 * can read.
 */
package com.zm.oa_android.utli;

import com.zm.oa_android.bean.ModuleMenuBean;

import java.util.ArrayList;
import java.util.List;

public class MenuListUtils {

    // 取列表中的操作
    public static List<String> menuList = new ArrayList<>();

    static {
        menuList.add("setPass");
        menuList.add("rename");
        menuList.add("changePass");
        menuList.add("download");
        menuList.add("move");
        menuList.add("cancel");
        menuList.add("delete");
    }

    // 个人网盘操作菜单
    private static final String personMenu = "e9949a0dd76ac89518eec52c062749d0";
    // 部门网盘操作菜单
    private static final String departMenu = "ccbbb41cf46b679d0ad77a969d3bc867";
    // 企业网盘操作菜单
    private static final String companyMenu = "787fa32f4af2820a2f39f961cd7f2260";


    /**
     * Each list stays null until forMenu meets its module id, and it is replaced with a new list
     * every time it does.
     */
    public static ArrayList<String> personList;
    public static ArrayList<String> departList;
    public static ArrayList<String> companyList;

    public static void forMenu(List<ModuleMenuBean> list){
        for (int i = 0; i < list.size(); i++) {
            if (personMenu.equals(list.get(i).getModuleid())){
                ArrayList<String> buttonList = list.get(i).getButton();
                // retainAll edits the list held by the bean in place, so the bean's own buttons
                // lose every code not in menuList.
                buttonList.retainAll(menuList);
                // 找出共有的操作配置成列表
                personList = setMenu(buttonList);
            }
            if (departMenu.equals(list.get(i).getModuleid())){
                List<String> buttonList = list.get(i).getButton();
                buttonList.retainAll(menuList);
                // 找出共有的操作配置成列表
                departList = setMenu(buttonList);
            }
            if (companyMenu.equals(list.get(i).getModuleid())){
                List<String> buttonList = list.get(i).getButton();
                buttonList.retainAll(menuList);
                // 找出共有的操作配置成列表
                companyList = setMenu(buttonList);
            }
        }
    }

    private static ArrayList<String> setMenu(List<String> buttonList){
        ArrayList<String> arrayList = new ArrayList<>();
        // Labels follow the order of buttonList, not menuList, and a code repeated in the input
        // yields its label twice. Example: [delete, rename] gives the delete label and then the
        // rename label.
        for (String button:buttonList){
            if ("setPass".equals(button)) arrayList.add("设置密码");
            if ("rename".equals(button)) arrayList.add("重命名");
            if ("changePass".equals(button)) arrayList.add("修改密码");
            if ("download".equals(button)) arrayList.add("下载");
            if ("move".equals(button)) arrayList.add("移动");
            if ("delete".equals(button)) arrayList.add("删除");
            if ("cancel".equals(button)) arrayList.add("取消密码");
        }
        return arrayList;
    }

}
