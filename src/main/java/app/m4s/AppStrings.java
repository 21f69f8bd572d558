package app.m4s;

// App 本地化文本配置
public abstract class AppStrings {

    public static final M4sStringTable chineseStrings = new M4sStringTable(
        // ====================
        // 通用 / App
        // ====================
        "秒转M4S",
        "首页", "文件", "我的",

        // ====================
        // 首页 / 功能卡片
        // ====================
        "批量转换",
        "扫描本地 M4S 文件并批量转为 MP4",
        "音视频合并",
        "选择一个视频文件和一个音频文件进行合并",
        "仅音频转为MP3",
        "选择音频文件转换为MP3格式",
        "仅视频转为MP4",
        "选择视频文件转换为MP4格式（无声）",

        // ====================
        // 首页 / 扫描 / 会员按钮
        // ====================
        "正在扫描...", "扫描完成", "未找到本地 M4S 文件", "扫描失败",
        "转换选中 (%d)", "开通 VIP 批量转换 (%d)",
        "开始转换", "开通 VIP 后转换",

        // ====================
        // 首页 / 转换流程提示
        // ====================
        "请先选择视频文件",
        "请先选择音频文件",
        "请先选择视频和音频文件",
        "请先选择要转换的文件",

        // ====================
        // 转换进度页面
        // ====================
        "转换任务",
        "转换完成", "转换失败", "进度 %d%%",
        "取消转换", "转换中，请勿关闭",
        "完成后自动保存",
        "预计 %d 秒",
        "取消，下次再做",
        "正在转换第 %d/%d 个文件",
        "完成当前后暂停",
        "完成当前后停止",
        "当前文件完成后将暂停",
        "当前文件完成后将停止",
        "当前批量任务较多，请稍后再试",
        "返回",

        // 通用按钮 / 提示
        "选择视频文件", "选择音频文件", "选择输入文件",
        "输出文件名",
        "等待中", "转换中", "成功", "失败", "已取消",
        "输出文件", "暂无输出文件",

        // 通用操作
        "重命名", "确定删除 \"%s\" 吗？",

        // ====================
        // 设置页
        // ====================
        "设置", "主题", "第三方SDK共享清单", "应用版本",

        // 权限 / 扫描
        "需要存储权限", "权限被拒绝", "授予权限",
        "文件未找到", "转换失败: %s", "没有存储权限", "点击选择文件",
        "授权扫描范围", "扫描文件", "找到 %d 个文件组",

        // ====================
        // 导入流程
        // ====================
        "导入 M4S 文件", "继续导入 M4S", "从文件中选择并导入 M4S",
        "所选文件不是可用的 M4S 文件",
        "文件导入失败，请重试",

        // ====================
        // 输出文件操作
        // ====================
        "仅删除记录，不会删除系统相册或音乐目录中的文件",
        "保存到相册/音乐", "设为铃声",

        // ====================
        // 通用
        // ====================
        "已设为铃声", "设置铃声失败",

        // ====================
        // 反馈
        // ====================
        "请描述您遇到的问题或建议...", "提交反馈",

        // ====================
        // 首页 / 转换参数
        // ====================
        "输出文件名", "留空则自动生成",

        // ====================
        // 首页描述文本
        // ====================
        "选择一个视频文件和一个音频文件，合并为一个 MP4 文件",
        "选择一个视频文件，转换为MP4格式（无声）",
        "选择一个音频文件，转换为MP3格式",

        // ====================
        // 首页 / 批量转换
        // ====================
        "批量搜索并配对手机里的M4S文件",
        "暂时不处理 (%d)",
        "选择输出方式:",
        "音频+视频", "仅视频", "仅声音",
        "M4S 文件需在已授权的扫描范围内",

        // 跳过的文件
        "暂时不处理", "恢复", "暂无跳过的文件",

        // 系统目录提示
        "提示: 视频会保存到系统相册/图库，MP3 会保存到系统音乐目录",

        // 删除记录
        "删除记录",

                 // 自定义输出文件命名格式
        "文件命名格式", "自定义输出文件的命名规则",
        "命名规则", "已复制",

         "暂时不处理", "扫描前必看", "匹配规则\n• App 会扫描 .m4s 文件，并自动识别视频轨和音频轨\n• 只有时长差在 1 秒以内的视频/音频才会自动配对\n• 同一文件夹下的文件优先配对，文件夹越分散越容易找不到或配错",
     "Android 扫描范围\n• 会通过系统媒体库扫描公共存储中的 .m4s 文件\n• 请优先放到 Download、Movies、Documents 等公共目录\n• Android 11+ 需要开启“所有文件访问”权限\n• 特别注意: Android/data/ 等应用私有目录通常扫不到",
     "iOS 扫描范围\n• 会扫描 App 文档目录中的 .m4s 文件\n• 也可以从 iCloud Drive、“文件”App 或第三方文件提供器选择文件夹\n• 首次选择文件夹就是授权范围，之后只会自动扫描该文件夹及子文件夹\n• 特别注意: iOS 不能在未授权时扫描整个 iCloud 或其他 App 的所有目录",
     "HarmonyOS 扫描范围\n• 会扫描已授权的 Download、Documents、Desktop 公共目录中的 .m4s 文件\n• 同一组 M4S 分片对应的音频和视频 .m4s 文件仍建议放在同一个文件夹\n• 如果公共目录没有扫到结果，也可以通过系统文件选择器手动导入 .m4s 文件",
     "特别注意\n• 本工具仅处理你主动授权或导入的本地 M4S 文件，请确保你有权处理相关文件\n• M4S 通常由一段视频轨和一段音频轨组成，必须两个文件都在，才能合并成完整 MP4\n• 请把同一组 M4S 分片放在同一个文件夹，再授权/导入这个范围\n• 如果扫描不到结果，先检查是否只选了单个文件、只有视频或音频、或文件还在未授权目录中",
     "扫描范围",
            "授权或导入存放 M4S 的范围；同一组 M4S 分片的音频和视频 .m4s 放在一起，App 才能自动配对",
            "文件/存储访问",
            "用于扫描授权范围内的本地 M4S 文件、读取音视频分片并完成转换",
            "拒绝后无法扫描或选择本地 M4S 文件",
            "点击去授权后，按系统提示允许访问，再回到应用继续扫描或选择文件",
            "只在你主动扫描、选择或转换文件时读取相关目录，不会后台扫描无关文件",


     // conversion issues
 "转换问题",
"视频", "音频",
"暂时跳过",
"文件不含视频轨",
"文件不含音频轨",
"存储空间不足",
"暂停",
"继续",
"未授权",
"已授权",
"请先登录后再使用此功能",
"邀请朋友",
    "外观设置",
"功能设置",
"已登录",
"V%s",
"Copyright © 2025-%s Sample Labs. All Rights Reserved.",

     "秒转M4S VIP",
     "立即开通",
     "VIP 会员",
     "将本地分片稳定输出为可播放文件",

    "热门",

 "诊断结果：",
"建议：",
"原始错误：",
"视频文件", "音频文件",
 "缺少{label}。",
"先选择对应的{label}，再开始转换。",
"{label}为空文件或大小无法读取：{name}",
"重新导入或重新选择该 M4S 文件。",
"{label}当前不可访问，可能已被移动、删除，或授权已失效：{name}",
"重新授权文件所在目录，或重新选择文件。",
"{label}无法被识别为可用媒体片段：{name}",
"确认文件没有被手动编辑，且不是缺少初始化信息的分段文件。",
"{label}不含视频轨：{name}",
"请选择包含画面的 video.m4s，或改用音频输出模式。",
"{label}不含音频轨：{name}",
"请选择包含声音的 audio.m4s，或改用纯视频模式。",
"{label}视频时长无效：{name}",
"{label}音频时长无效：{name}",
"输出目录剩余空间不足。",
"清理存储空间后重试。",
"已生成空的输出文件，转换过程可能中途失败。",
"删除失败输出后重试。",
"系统返回存储空间不足。",
"系统拒绝读取输入文件或写入输出文件。",
"重新授权文件目录，或把文件导入到应用可访问的位置。",
"输入文件或输出路径不存在。",
"重新选择文件后重试。",
"转换器没有找到可用音频轨。",
"确认音频文件与视频文件来自同一组本地 M4S 片段。",
"转换器没有找到可用视频轨。",
"文件封装信息不完整，可能缺少初始化段或文件已损坏。",
"不要手动修改 M4S 文件，重新导入完整的一组片段后再试。",
"Harmony 系统 MP3 转码组件未能完成本次音频输出。",
"保留原始 audio.m4s 文件，并通过反馈提交诊断日志，方便定位当前设备的 MP3 转码兼容性。",
"转换已取消。",
"暂未定位到明确文件问题，可能是该 M4S 片段需要初始化段、封装结构特殊，或当前平台解码组件不支持。",
"重新选择同一来源的一组 video.m4s 与 audio.m4s 后再试。");


    public static final M4sStringTable englishStrings = new M4sStringTable(
        // ====================
        // Common / App
        // ====================
        "M4S2MP4",
        "Home", "Files", "Me",

        // ====================
        // Home / feature cards
        // ====================
        "Batch Convert",
        "Scan local M4S files and batch convert to MP4",
        "Merge A/V",
        "Select a video file and an audio file to merge",
        "Audio to MP3",
        "Convert an audio file to MP3 format",
        "Video to MP4",
        "Convert a video file to MP4 format (muted)",

        // ====================
        // Home / scan / VIP buttons
        // ====================
        "Scanning...", "Scan Complete", "No local M4S files found", "Scan failed",
        "Convert Selected (%d)", "Upgrade VIP to Batch Convert (%d)",
        "Start Conversion", "Upgrade VIP to Convert",

        // ====================
        // Home / conversion prompts
        // ====================
        "Select a video file first.",
        "Select an audio file first.",
        "Select video and audio files first.",
        "Select files to convert first.",

        // ====================
        // Conversion progress screen
        // ====================
        "Conversion Tasks",
        "Conversion Complete", "Conversion Failed", "Progress %d%%",
        "Cancel", "Converting. Keep open.",
        "Auto-saves when done",
        "About %d sec",
        "Cancel and do it later",
        "Converting file %d/%d",
        "Pause after this",
        "Stop after this",
        "Will pause after this file",
        "Will stop after this file",
        "Batch conversion is busy. Please try again later.",
        "Back",

        // Common buttons / labels
        "Select Video File", "Select Audio File", "Select Input File",
        "Output File Name",
        "Pending", "Converting", "Success", "Failed", "Cancelled",
        "Output Files", "No output files yet",

        // Common actions
        "Rename", "Delete \"%s\"?",

        // ====================
        // Settings
        // ====================
        "Settings", "Theme", "Third-party SDK List", "App Version",

        // Permission / scan
        "Storage Permission Required", "Permission Denied", "Grant Permission",
        "File not found", "Conversion failed: %s", "No storage permission", "Tap to select file",
"Authorize Scan Scope", "Scan Files", "Found %d file groups",

        // ====================
        // Import workflow
        // ====================
        "Import M4S Files", "Import More M4S", "Select and import M4S files",
        "The selected file is not a usable M4S file",
        "File import failed. Please try again",

        // ====================
        // Output file actions
        // ====================
        "Only removes the record; files in Gallery or Music will not be deleted",
        "Save to Gallery/Music", "Set as Ringtone",

        // ====================
        // Common
        // ====================
        "Set as ringtone", "Failed to set ringtone",

        // ====================
        // Feedback
        // ====================
        "Describe your issue or suggestion...", "Submit Feedback",

        // ====================
        // Home / conversion parameters
        // ====================
        "Output Filename", "Leave empty for auto-generated",

        // ====================
        // Home feature descriptions
        // ====================
        "Select a video file and an audio file to merge into one MP4 file",
        "Select a video file to convert to MP4 format (muted)",
        "Select an audio file to convert to MP3 format",

        // ====================
        // Home / batch convert
        // ====================
        "Search & pair M4S files on device",
        "Skipped (%d)",
        "Output format:",
        "Audio + Video", "Video", "Audio",
        "M4S files must be inside the authorized scan scope",

        // Skipped files
        "Skipped", "Restore", "No skipped files",

        // System directory hint
        "Tip: Videos are saved to system gallery; MP3 files are saved to system Music",

        // Delete record
        "Delete",

                 // Custom output file naming format
        "Filename Format", "Customize output file naming rules",
        "Naming Rules", "Copied",

        "Skip", "Before Scanning",
                "Matching Rules\n• The app scans .m4s files and detects video/audio tracks automatically\n• Only video/audio files within 1 second of each other are paired automatically\n• Files in the same folder are paired first; scattered folders are easier to miss or mismatch",
                "Android Scan Scope\n• Scans .m4s files in public storage through the system media library\n• Prefer public folders such as Download, Movies, or Documents\n• Android 11+ requires the \"All Files Access\" permission\n• Important: app-private folders such as Android/data/ are usually not scanned",
                "iOS Scan Scope\n• Scans .m4s files in the App's Documents directory\n• You can also choose a folder from iCloud Drive, the Files app, or a third-party file provider\n• The first chosen folder is the authorized scope; later scans only cover that folder and its subfolders\n• Important: iOS cannot scan all of iCloud or every folder from other apps without authorization",
                "HarmonyOS Scan Scope\n• Scans .m4s files in the authorized Download, Documents, and Desktop public folders\n• Keep the matching video and audio .m4s files from the same M4S set in one folder\n• If public folders do not show results, you can still import .m4s files through the system file picker",
                "Important\n• This tool only processes local M4S files you authorize or import. Make sure you have the right to process the files\n• M4S usually has one video track file and one audio track file. Both are needed to merge a complete MP4\n• Put the .m4s files from the same M4S set in one folder, then authorize or import that scope\n• If nothing is found, check whether you selected only one file, only video or audio, or a folder the app has not been allowed to access",
                "Scan Scope",
                "Authorize or import the M4S scope. Keep the video and audio .m4s files from the same M4S set together so the app can pair them",
                "File / storage access",
                "Scan local M4S files in the authorized scope, read video/audio segments, and finish conversion",
                "Without access, local M4S files cannot be scanned or selected",
                "Tap Allow Access, follow the system prompt, then return to continue scanning or selecting files",
                "Files are read only when you scan, select, or convert. Unrelated files are not scanned in the background",

        // conversion issues
         "conversion issues",
         "Video", "Audio",
         "Skip for Now",
         "File has no video track",
         "File has no audio track",
         "Insufficient storage",
         "Pause",
         "Resume",
         "Not authorized",
         "Authorized",
         "Please sign in first to use this feature",
         "Invite Friends",
   "Appearance",
   "Function",
   "Signed in",
   "V%s",
   "Copyright © 2025-%s Sample Labs. All Rights Reserved.",

   "M4S2MP4 VIP",
   "Upgrade Now",
   "VIP",
   "Turn local segments into playable files with less friction",

    "Popular",

     "Diagnosis:",
     "Suggestions:",
     "Raw error: ",
     "video file", "audio file",
      "Missing {label}.",
      "Select the required {label} before converting.",
      "{label} is empty or its size cannot be read: {name}",
      "Import or select this M4S file again.",
      "{label} is not accessible. It may have moved, been deleted, or lost authorization: {name}",
      "Authorize the file directory again, or select the file again.",
      "{label} cannot be recognized as a usable media segment: {name}",
      "Make sure the file was not edited manually and is not a segment missing initialization data.",
      "{label} has no video track: {name}",
      "Select a video.m4s with picture, or switch to audio output mode.",
      "{label} has no audio track: {name}",
      "Select an audio.m4s with sound, or switch to video-only mode.",
      "{label} has an invalid video duration: {name}",
      "{label} has an invalid audio duration: {name}",
      "The output folder does not have enough free space.",
      "Free up storage space and try again.",
      "An empty output file was created, so conversion may have stopped midway.",
      "Delete the failed output file and try again.",
      "The system reported insufficient storage space.",
      "The system denied access to read input files or write the output file.",
      "Authorize the directory again, or import the files into an accessible location.",
      "An input file or output path does not exist.",
      "Select the files again and retry.",
      "The converter did not find a usable audio track.",
      "Make sure the audio and video files come from the same local M4S segment set.",
      "The converter did not find a usable video track.",
      "The file container is incomplete. It may be missing initialization data or be damaged.",
      "Do not edit M4S files manually. Import a complete matching set and try again.",
      "The Harmony system MP3 transcoder could not finish this audio export.",
          "Keep the original audio.m4s file and submit diagnostic logs through feedback so this device's MP3 transcoding compatibility can be checked.",
          "Conversion was cancelled.",
          "No clear file issue was found. This M4S segment may need initialization data, use an unusual container, or be unsupported on this platform.",
          "Select a matching video.m4s and audio.m4s from the same source and try again."
         );
    public static final M4sStringTable getEnglish() {
        return englishStrings;
    }

    public static final M4sStringTable getChinese() {
        return chineseStrings;
    }
};
