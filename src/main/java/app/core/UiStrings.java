/*
 * Builds two fixed, parallel lists of UI text, one in Chinese and one in English, and wraps each
 * in a RemoteConfigValues object that callers reach through chinese() or english() or the public
 * fields. The static initializer fills both lists through Kotlin list builders, Chinese first and
 * then English, so both objects exist before any accessor can return. Each list receives 231
 * entries. No keys are stored, so an entry is tied to its translation only by its position. Some
 * slots hold java.util.Formatter patterns rather than plain text.
 */
package app.core;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Declared abstract and given only static members, so it acts as a holder. Nothing in it creates
 * an instance, and its state is set up once when the class is first initialized.
 */
public abstract class UiStrings {
    /**
     * Chinese text, assigned exactly once at the end of the first builder sequence. Because it is
     * public, static and final, callers can read it directly or through chinese() and always get
     * the same reference.
     */
    public static final RemoteConfigValues chineseStrings;
    /**
     * English text, assigned exactly once after the Chinese list is built. The English list must
     * keep the same length and ordering as the Chinese one so that a given position names the same
     * label in both.
     */
    public static final RemoteConfigValues englishStrings;

    static {
        // The raw List returned here is a mutable builder. Its index for each entry is the order
        // of the add calls, starting at 0 with the first add below.
        List builder = CollectionsKt.createListBuilder();
        // "我的" fills both index 0 and index 1, and "Profile" does the same in the English list.
        // Both slots are kept, because removing either one would shift every later index and break
        // the pairing with the other language.
        builder.add("我的");
        builder.add("我的");
        builder.add("通用设置");
        builder.add("语言");
        // "跟随系统" appears at index 4 under the language setting and again at index 8 under the
        // dark-mode setting. They are separate slots, and each one has its own "Follow System"
        // counterpart.
        builder.add("跟随系统");
        // Both language names stay in their own script in both lists: "中文" at index 5 and
        // "English" at index 6. The language choices therefore read the same whichever list is
        // active.
        builder.add("中文");
        builder.add("English");
        builder.add("深色模式");
        builder.add("跟随系统");
        builder.add("浅色");
        builder.add("深色");
        builder.add("开发者");
        // Repeats the label already stored at index 12. This copy sits at index 26, and the
        // English list repeats "Token Debug" at the same two positions.
        builder.add("Token 调试");
        builder.add("实时调整字号、间距、圆角等");
        builder.add("加载中...");
        builder.add("正在处理，请稍候");
        builder.add("正在请求权限，请稍候");
        builder.add("请先勾选同意隐私政策");
        builder.add("这是禁用状态示例");
        builder.add("暂无表情");
        builder.add("暂无 GIF");
        builder.add("暂无收藏");
        builder.add("暂无动画贴纸");
        // Worked example of the pairing: this is the 24th add, so it sits at index 23. In the
        // English list, "Retry" is also the 24th add at index 23.
        builder.add("重试");
        builder.add("相册为空或无权限访问");
        builder.add("未知错误");
        builder.add("Token 调试");
        builder.add("重置");
        builder.add("字号 (sp)");
        builder.add("间距 (dp)");
        builder.add("布局 (dp)");
        builder.add("圆角 (dp)");
        builder.add("尺寸 (dp)");
        builder.add("确认");
        builder.add("取消");
        builder.add("返回");
        builder.add("关闭");
        builder.add("更多");
        builder.add("播放");
        builder.add("暂停");
        builder.add("分享");
        builder.add("完成");
        builder.add("颜色");
        builder.add("自定义");
        builder.add("选择自定义颜色");
        builder.add("自定义颜色");
        builder.add("十六进制色值");
        // The hex hint pattern is identical in both lists at index 47, so it does not change with
        // the language.
        builder.add("#RRGGBB");
        builder.add("请输入 6 位十六进制色值");
        builder.add("红色 R");
        builder.add("绿色 G");
        builder.add("蓝色 B");
        builder.add("使用此颜色");
        builder.add("喜欢这个应用吗？");
        builder.add("如果它帮到了你，欢迎去应用市场留下评价。");
        builder.add("去好评");
        builder.add("稍后再说");
        builder.add("给我们一个好评吧");
        builder.add("当前无法打开评分入口");
        builder.add("发现新版本");
        builder.add("当前版本已停止支持，请升级到最新版本后继续使用。");
        builder.add("立即升级");
        builder.add("有新版本可升级");
        builder.add("无法自动打开应用市场，请前往应用市场搜索并更新。");
        builder.add("好评调试");
        builder.add("先展示引导弹窗，确认后再进入好评入口");
        builder.add("呼起好评");
        builder.add("未触发");
        builder.add("已请求呼起");
        builder.add("当前不可用");
        builder.add("呼起失败");
        builder.add("强制升级调试");
        builder.add("预览服务端强制升级时展示的阻断面板");
        builder.add("呼起强更");
        builder.add("没有更多了");
        builder.add("全部照片");
        builder.add("全部视频");
        builder.add("全部媒体");
        builder.add("图片");
        builder.add("视频");
        builder.add("音频");
        builder.add("GIF");
        builder.add("LIVE");
        builder.add("信息");
        builder.add("拍摄时间");
        builder.add("添加时间");
        builder.add("地点");
        builder.add("相册");
        builder.add("文件名");
        builder.add("输入输出文件名");
        builder.add("命名规则");
        builder.add("文件路径");
        builder.add("类型");
        builder.add("尺寸");
        builder.add("大小");
        builder.add("时长");
        builder.add("格式");
        builder.add("分享");
        builder.add("当前平台暂不可分享");
        // Index 99 holds a pattern with one %d integer argument. For example, 4 gives "4 张" here
        // and "4 photos" from the English slot at the same index.
        builder.add("%d 张");
        builder.add("已选");
        // The explicit argument indexes %1$d and %2$d take two integers in that order. With 3 and
        // 9, this yields "确定(3/9)", and the English pattern yields "OK(3/9)".
        builder.add("确定(%1$d/%2$d)");
        builder.add("预览");
        // Takes a single integer through %1$d. For example, 2 formats as "预览(2)" here and
        // "Preview(2)" in English.
        builder.add("预览(%1$d)");
        builder.add("组件体验");
        builder.add("使用当前宿主 Token 集中调试共享组件");
        builder.add("此页直接消费当前宿主注入的 MmUiStyle，下方所有组件使用与宿主一致的 Token。");
        builder.add("搜索组件名或能力");
        builder.add("全部");
        builder.add("基础");
        builder.add("输入");
        builder.add("数据展示");
        builder.add("反馈");
        builder.add("导航");
        builder.add("框架");
        builder.add("业务组件");
        builder.add("当前 Token 摘要");
        builder.add("组件状态矩阵");
        builder.add("公共组件目录");
        builder.add("目录覆盖可交互、整页及依赖宿主上下文的生产组件。");
        builder.add("个组件");
        builder.add("展开完整目录");
        builder.add("收起完整目录");
        builder.add("可交互预览");
        builder.add("整页组件");
        builder.add("需要宿主上下文");
        builder.add("宿主业务组件");
        builder.add("没有匹配的组件");
        builder.add("未登录 / 未开通");
        builder.add("已登录 / 已开通");
        builder.add("排版");
        builder.add("颜色");
        builder.add("按钮");
        builder.add("输入");
        builder.add("选择");
        builder.add("反馈");
        builder.add("标签与角标");
        builder.add("列表与单元格");
        builder.add("导航");
        builder.add("弹层");
        builder.add("组件标题");
        builder.add("用于观察当前字号、间距、圆角和颜色");
        builder.add("示例图标");
        builder.add("浅色");
        builder.add("深色");
        builder.add("主按钮");
        builder.add("次按钮");
        builder.add("文字按钮");
        builder.add("普通操作");
        builder.add("危险操作");
        builder.add("加载状态");
        builder.add("保存选中的全部内容");
        builder.add("Continue with selected content");
        builder.add("共享组件会跟随不同宿主呈现各自的视觉风格。");
        builder.add("输入内容以体验组件状态");
        builder.add("可用状态");
        builder.add("禁用状态");
        builder.add("已选择");
        builder.add("未选择");
        builder.add("打开确认弹窗");
        builder.add("打开动作面板");
        builder.add("当前没有可展示的数据");
        builder.add("选项 A");
        builder.add("选项 B");
        builder.add("选项 C");
        builder.add("共享标签");
        builder.add("未知相册");
        builder.add("当前只能看到已允许访问的部分照片");
        builder.add("当前只能看到已允许访问的部分视频");
        builder.add("当前只能看到已允许访问的部分媒体");
        builder.add("开启完整访问");
        builder.add("未发现相似照片");
        builder.add("删除");
        builder.add("全选");
        builder.add("取消全选");
        // The count is the only argument, but its place differs by language. With 5, this gives
        // "已选 5", while the English "%d selected" gives "5 selected".
        builder.add("已选 %d");
        // Both this pattern and its English counterpart "%dd " end with a space. With 3, they give
        // "3天 " and "3d ", so a caller that adds text after this pattern gets the spacing from the
        // pattern itself.
        builder.add("%d天 ");
        builder.add("图标色彩");
        // Uses positional %1$s and %2$s placeholders. The English pattern at the same index is
        // "%2$s/%1$s", which reverses the output order. With arguments A and B, this gives "A年B月"
        // and the English gives "B/A". Callers must therefore pass the arguments in the same order
        // for both languages.
        builder.add("%1$s年%2$s月");
        builder.add("%d 张相似图片");
        builder.add("此项不能为空");
        // The two length-limit messages each take one integer. For example, 6 gives "至少输入6个字符"
        // here and "At least 6 characters" in English.
        builder.add("至少输入%d个字符");
        builder.add("最多输入%d个字符");
        builder.add("格式不正确");
        builder.add("图标展示");
        builder.add("查看所有图标及动态调参");
        builder.add("字体大小");
        builder.add("小");
        builder.add("标准");
        builder.add("大");
        builder.add("特大");
        builder.add("超大");
        builder.add("字体大小预览");
        builder.add("拖动滑块调整应用内的字体大小，此处可以预览调整后的效果。");
        builder.add("前往设置");
        builder.add("去授权");
        builder.add("稍后处理");
        builder.add("用户协议与隐私政策");
        // The consent paragraph sits at index 198 in both lists. Its English counterpart must make
        // the same statements, because either one may be the version shown.
        builder.add("感谢使用本应用。我们重视隐私保护；同意前不会收集个人信息。同意后，仅在你主动使用相关功能时，处理完成该功能所必需的最少信息。涉及文件、相册、图片或音视频的功能，仅在你主动选择、授权或操作相关内容时读取所需信息。静默/后台收集频率：0 次；不会在静默或后台按固定频次读取或上传图片、音视频、位置、联系人、通话记录、短信、设备标识、软件安装列表等个人信息。请阅读以下协议与清单：");
        builder.add("我已阅读并同意");
        builder.add("同意");
        builder.add("不同意");
        // These four titles follow "我已阅读并同意" and are wrapped in 《》. The English entries at the
        // same indexes carry no brackets, and the plain titles further down carry none in either
        // language.
        builder.add("《隐私政策》");
        builder.add("《用户协议》");
        builder.add("《免责声明》");
        builder.add("《个人信息收集清单》");
        builder.add("关于");
        builder.add("隐私政策");
        builder.add("用户协议");
        builder.add("会员服务协议");
        builder.add("自动续费服务协议");
        builder.add("免责声明");
        builder.add("个人信息收集清单");
        builder.add("第三方SDK共享清单");
        builder.add("选择文件");
        builder.add("确认");
        builder.add("名称");
        builder.add("大小");
        builder.add("日期");
        builder.add("此目录为空");
        builder.add("播放器不可用");
        builder.add("播放");
        builder.add("暂停");
        builder.add("播放进度");
        builder.add("播放速度");
        builder.add("静音");
        builder.add("取消静音");
        builder.add("进入全屏");
        builder.add("退出全屏");
        // The two seek labels are the final entries, at indexes 229 and 230. This gives the
        // Chinese list 231 entries.
        builder.add("后退 10 秒");
        builder.add("前进 10 秒");
        // build turns the builder into the finished list with entries in insertion order. The list
        // is wrapped and assigned before the English builder starts.
        chineseStrings = new RemoteConfigValues(CollectionsKt.build(builder));

        // This is a separate builder, so the two lists share no storage. It has to receive its
        // adds in exactly the same order as the Chinese sequence, and it also ends with 231
        // entries.
        List englishBuilder = CollectionsKt.createListBuilder();
        englishBuilder.add("Profile");
        englishBuilder.add("Profile");
        englishBuilder.add("General");
        englishBuilder.add("Language");
        englishBuilder.add("Follow System");
        // Mirrors the Chinese list: index 5 stays "中文" and index 6 stays "English", so the
        // language names look the same in both lists.
        englishBuilder.add("中文");
        englishBuilder.add("English");
        englishBuilder.add("Dark Mode");
        englishBuilder.add("Follow System");
        englishBuilder.add("Light");
        englishBuilder.add("Dark");
        englishBuilder.add("Developer");
        englishBuilder.add("Token Debug");
        englishBuilder.add("Adjust font, spacing, radius in real-time");
        englishBuilder.add("Loading...");
        englishBuilder.add("Processing. Please wait.");
        englishBuilder.add("Requesting permission. Please wait.");
        englishBuilder.add("Agree to the Privacy Policy first.");
        englishBuilder.add("This is a disabled-state example.");
        englishBuilder.add("No emoji");
        englishBuilder.add("No GIFs");
        englishBuilder.add("No favorites");
        englishBuilder.add("No animated stickers");
        englishBuilder.add("Retry");
        englishBuilder.add("Album empty or no permission");
        englishBuilder.add("Unknown error");
        englishBuilder.add("Token Debug");
        englishBuilder.add("Reset");
        englishBuilder.add("Font Size (sp)");
        englishBuilder.add("Spacing (dp)");
        englishBuilder.add("Layout (dp)");
        englishBuilder.add("Radius (dp)");
        englishBuilder.add("Size (dp)");
        englishBuilder.add("Confirm");
        englishBuilder.add("Cancel");
        englishBuilder.add("Back");
        englishBuilder.add("Close");
        englishBuilder.add("More");
        englishBuilder.add("Play");
        englishBuilder.add("Pause");
        englishBuilder.add("Share");
        englishBuilder.add("Done");
        englishBuilder.add("Color");
        englishBuilder.add("Custom");
        englishBuilder.add("Choose a custom color");
        englishBuilder.add("Custom color");
        englishBuilder.add("Hex color");
        englishBuilder.add("#RRGGBB");
        englishBuilder.add("Enter a 6-digit hex color");
        englishBuilder.add("Red R");
        englishBuilder.add("Green G");
        englishBuilder.add("Blue B");
        englishBuilder.add("Use color");
        englishBuilder.add("Enjoying this app?");
        englishBuilder.add("If it has been helpful, a store rating would mean a lot.");
        englishBuilder.add("Rate");
        englishBuilder.add("Maybe Later");
        englishBuilder.add("Rate us");
        englishBuilder.add("Unable to open rating right now");
        englishBuilder.add("Update Required");
        englishBuilder.add("This version is no longer supported. Please update to the latest version to continue.");
        englishBuilder.add("Update Now");
        englishBuilder.add("New Version Available");
        englishBuilder.add("Unable to open the store automatically. Please search for this app in the store and update.");
        englishBuilder.add("Rating Debug");
        englishBuilder.add("Show the guide first, then open the rating flow");
        englishBuilder.add("Request Rating");
        englishBuilder.add("Not requested");
        englishBuilder.add("Requested");
        englishBuilder.add("Unavailable");
        englishBuilder.add("Failed");
        englishBuilder.add("Force Update Debug");
        englishBuilder.add("Preview the blocking panel shown when the server requires an update");
        englishBuilder.add("Show Update");
        englishBuilder.add("No more");
        englishBuilder.add("All Photos");
        englishBuilder.add("All Videos");
        englishBuilder.add("All Media");
        englishBuilder.add("Image");
        englishBuilder.add("Video");
        englishBuilder.add("Audio");
        englishBuilder.add("GIF");
        englishBuilder.add("LIVE");
        englishBuilder.add("Info");
        englishBuilder.add("Captured");
        englishBuilder.add("Added");
        englishBuilder.add("Location");
        englishBuilder.add("Album");
        englishBuilder.add("File Name");
        englishBuilder.add("Enter output filename");
        englishBuilder.add("Naming Rules");
        englishBuilder.add("File Path");
        englishBuilder.add("Type");
        englishBuilder.add("Resolution");
        englishBuilder.add("Size");
        englishBuilder.add("Duration");
        englishBuilder.add("Format");
        englishBuilder.add("Share");
        englishBuilder.add("Sharing is unavailable on this platform");
        englishBuilder.add("%d photos");
        englishBuilder.add("Selected");
        // Takes the same two integer arguments, in the same order, as the Chinese "确定(%1$d/%2$d)"
        // slot.
        englishBuilder.add("OK(%1$d/%2$d)");
        englishBuilder.add("Preview");
        englishBuilder.add("Preview(%1$d)");
        englishBuilder.add("Component Lab");
        englishBuilder.add("Debug shared components with the current host tokens");
        englishBuilder.add("This page consumes the host-injected MmUiStyle directly, so every component below uses the same tokens as its host.");
        englishBuilder.add("Search components or capabilities");
        englishBuilder.add("All");
        englishBuilder.add("Foundation");
        englishBuilder.add("Input");
        englishBuilder.add("Data");
        englishBuilder.add("Feedback");
        englishBuilder.add("Navigation");
        englishBuilder.add("Framework");
        englishBuilder.add("Feature");
        englishBuilder.add("Current Token Summary");
        englishBuilder.add("Component State Matrix");
        englishBuilder.add("Public Component Catalog");
        englishBuilder.add("The catalog covers interactive, full-page, and host-context production components.");
        englishBuilder.add("components");
        englishBuilder.add("Show full catalog");
        englishBuilder.add("Hide full catalog");
        englishBuilder.add("Interactive");
        englishBuilder.add("Full page");
        englishBuilder.add("Host context");
        englishBuilder.add("Host Feature Components");
        englishBuilder.add("No matching components");
        englishBuilder.add("Signed out / Inactive");
        englishBuilder.add("Signed in / Active");
        englishBuilder.add("Typography");
        englishBuilder.add("Colors");
        englishBuilder.add("Buttons");
        englishBuilder.add("Inputs");
        englishBuilder.add("Selection");
        englishBuilder.add("Feedback");
        englishBuilder.add("Tags & Badges");
        englishBuilder.add("Lists & Cells");
        englishBuilder.add("Navigation");
        englishBuilder.add("Dialogs");
        englishBuilder.add("Component title");
        englishBuilder.add("Inspect the current typography, spacing, radius, and colors");
        englishBuilder.add("Sample icon");
        englishBuilder.add("Light");
        englishBuilder.add("Dark");
        englishBuilder.add("Primary");
        englishBuilder.add("Secondary");
        englishBuilder.add("Tertiary");
        englishBuilder.add("Accent");
        englishBuilder.add("Destructive");
        englishBuilder.add("Loading");
        englishBuilder.add("Save all selected items");
        englishBuilder.add("Continue with selected content");
        englishBuilder.add("Shared components follow the visual style of each host.");
        englishBuilder.add("Type to exercise the component state");
        englishBuilder.add("Enabled");
        englishBuilder.add("Disabled");
        englishBuilder.add("Selected");
        englishBuilder.add("Unselected");
        englishBuilder.add("Open confirm dialog");
        englishBuilder.add("Open action sheet");
        englishBuilder.add("There is no data to display");
        englishBuilder.add("Option A");
        englishBuilder.add("Option B");
        englishBuilder.add("Option C");
        englishBuilder.add("Shared tag");
        englishBuilder.add("Unknown Album");
        englishBuilder.add("Only selected photos are visible right now");
        englishBuilder.add("Only selected videos are visible right now");
        englishBuilder.add("Only selected media is visible right now");
        englishBuilder.add("Allow Full Access");
        englishBuilder.add("No similar photos found");
        englishBuilder.add("Delete");
        englishBuilder.add("Select All");
        englishBuilder.add("Deselect All");
        englishBuilder.add("%d selected");
        // Like the Chinese "%d天 ", this pattern ends with a space.
        englishBuilder.add("%dd ");
        englishBuilder.add("Icon Color");
        // Takes its arguments in the same order as the Chinese pattern at this index, but places
        // the second argument first in its output.
        englishBuilder.add("%2$s/%1$s");
        englishBuilder.add("%d similar photos");
        englishBuilder.add("This field is required");
        englishBuilder.add("At least %d characters");
        englishBuilder.add("At most %d characters");
        englishBuilder.add("Invalid format");
        englishBuilder.add("Icon Gallery");
        englishBuilder.add("Browse all icons with live tuning");
        englishBuilder.add("Font Size");
        englishBuilder.add("S");
        englishBuilder.add("Default");
        englishBuilder.add("L");
        englishBuilder.add("XL");
        englishBuilder.add("XXL");
        englishBuilder.add("Font Size Preview");
        englishBuilder.add("Drag the slider to adjust the font size. Preview the effect here.");
        englishBuilder.add("Go to Settings");
        englishBuilder.add("Allow Access");
        englishBuilder.add("Later");
        englishBuilder.add("Terms & Privacy Policy");
        englishBuilder.add("Thank you for using this app. We value privacy protection and do not collect personal information before you agree. After consent, we process only the minimum information needed when you actively use a related feature. Features involving files, albums, photos, audio, or video read only the information needed after you actively select, authorize, or operate on that content. Silent/background collection frequency: 0. We do not read or upload photos, audio, video, location, contacts, call history, SMS, device identifiers, installed app lists, or similar personal information at a fixed frequency while silent or in the background. Please read the following documents:");
        englishBuilder.add("I have read and agree to");
        englishBuilder.add("Agree");
        englishBuilder.add("Disagree");
        englishBuilder.add("Privacy Policy");
        englishBuilder.add("User Agreement");
        englishBuilder.add("Disclaimer");
        englishBuilder.add("Personal Info Collection");
        englishBuilder.add("About");
        englishBuilder.add("Privacy Policy");
        englishBuilder.add("User Agreement");
        englishBuilder.add("Membership Service Agreement");
        englishBuilder.add("Auto-Renewal Service Agreement");
        englishBuilder.add("Disclaimer");
        englishBuilder.add("Personal Info Collection");
        englishBuilder.add("Third-party SDK Sharing");
        englishBuilder.add("Select File");
        englishBuilder.add("Confirm");
        englishBuilder.add("Name");
        englishBuilder.add("Size");
        englishBuilder.add("Date");
        englishBuilder.add("This directory is empty");
        englishBuilder.add("Player not available");
        englishBuilder.add("Play");
        englishBuilder.add("Pause");
        englishBuilder.add("Playback progress");
        englishBuilder.add("Playback speed");
        englishBuilder.add("Mute");
        englishBuilder.add("Unmute");
        englishBuilder.add("Enter fullscreen");
        englishBuilder.add("Exit fullscreen");
        englishBuilder.add("Back 10 seconds");
        englishBuilder.add("Forward 10 seconds");
        // This is the last step of the static initializer. After it, both public fields are
        // non-null, and because they are final they cannot be reassigned.
        englishStrings = new RemoteConfigValues(CollectionsKt.build(englishBuilder));
    }

    /** Returns the English strings. */
    public static final RemoteConfigValues english() {
        // Returns the shared instance that the static initializer created. Every call gets the
        // same object.
        return englishStrings;
    }

    /** Returns the Chinese strings. */
    public static final RemoteConfigValues chinese() {
        // Returns the shared Chinese instance assigned in the static initializer. The reference
        // never changes, because the field is final.
        return chineseStrings;
    }
}
