/*
 * Holds a registry of components keyed by integer type, filled with the built-in set when the
 * lazily created shared instance is first constructed. Callers add or replace entries through
 * either register overload, drop them with unRegister or clearAll, and read them through
 * allComponents. allComponents returns the same map object behind a read-only type, not a copy, so
 * later registrations and removals show through any reference already handed out. Entries that
 * share a type overwrite one another, and the last registration wins.
 */
package com.component.scenesturbo

import com.component.scenesLib.base.AbsComponent
import com.component.scenesturbo.components.BoxToolsComponent
import com.component.scenesturbo.components.FishBaiKeComponent
import com.component.scenesturbo.components.ImageAvatarComponent
import com.component.scenesturbo.components.KnowTipComponent
import com.component.scenesturbo.components.MineComponent
import com.component.scenesturbo.components.PlanTodoComponent
import com.component.scenesturbo.components.ScanComponent
import com.component.scenesturbo.components.battery.BatChargeComponent
import com.component.scenesturbo.components.battery.BatHealthComponent
import com.component.scenesturbo.components.battery.BatRingComponent
import com.component.scenesturbo.components.battery.BatSaveComponent
import com.component.scenesturbo.components.bigfont.BigFontAlarmComponent
import com.component.scenesturbo.components.bigfont.BigFontZoomComponent
import com.component.scenesturbo.components.calendar.CalendarHomeComponent
import com.component.scenesturbo.components.calendar.CalendarPlanComponent
import com.component.scenesturbo.components.camera.PhotoComponent
import com.component.scenesturbo.components.camera.VideoComponent
import com.component.scenesturbo.components.camera.VisionExploreComponent
import com.component.scenesturbo.components.camera.VisionHomeComponent
import com.component.scenesturbo.components.camera.VisionMineComponent
import com.component.scenesturbo.components.device.AppComponent
import com.component.scenesturbo.components.device.CameraComponent
import com.component.scenesturbo.components.device.CpuComponent
import com.component.scenesturbo.components.device.DashboardComponent
import com.component.scenesturbo.components.device.DeviceParameterComponent
import com.component.scenesturbo.components.device.EquipComponent
import com.component.scenesturbo.components.device.LocationComponent
import com.component.scenesturbo.components.device.ScreenComponent
import com.component.scenesturbo.components.device.SensorComponent
import com.component.scenesturbo.components.device.SystemComponent
import com.component.scenesturbo.components.device.TempComponent
import com.component.scenesturbo.components.run.RunBHomeComponent
import com.component.scenesturbo.components.run.RunBMineComponent
import com.component.scenesturbo.components.run.RunDataComponent
import com.component.scenesturbo.components.run.RunDietComponent
import com.component.scenesturbo.components.run.RunHealthyComponent
import com.component.scenesturbo.components.run.RunSportComponent
import com.component.scenesturbo.components.run.RunSportToolsComponent
import com.component.scenesturbo.components.run.RunWaterComponent
import com.component.scenesturbo.components.wifi.WifiCheckComponent
import com.component.scenesturbo.components.wifi.WifiConnectComponent
import com.component.scenesturbo.components.wifi.WifiDataUsageComponent

/**
 * 模块管理类
 */
class ComponentsManager {

    companion object {
        private const val TAG = "ComponentsManager"

        /**
         * 使用单例委托模式获取实例
         */
        private val INSTANCE: ComponentsManager by lazy {
            // Runs once, on the first read of instance; lazy's default synchronized mode means
            // that concurrent first reads still get a single object.
            ComponentsManager()
        }

        @JvmStatic
        val instance: ComponentsManager
            get() = INSTANCE
    }

    /**
     * 所有组件集合
     */
    private val mComponentMap: MutableMap<Int, AbsComponent> = mutableMapOf()

    /**
     * Kotlin runs property initializers and init blocks in the order they are written, so
     * mComponentMap already exists here; moving this block above the map declaration would make
     * initDefault write into a null map.
     */
    init {
        initDefault()
    }

    /**
     * Each call keys the component by the type in its own data, so if two of these report the same
     * type, the one listed later replaces the earlier one; the order of this list therefore
     * decides which of them survives.
     */
    private fun initDefault() {
        register(RunHealthyComponent())           // 保健运动
        register(RunSportToolsComponent())        // 运动专用工具
        register(RunBHomeComponent())             // RunBHome
        register(RunBMineComponent())             // RunBMine
        register(RunSportComponent())             // 运动
        register(RunDietComponent())              // 饮食记录
        register(RunWaterComponent())             // 饮水记录
        register(RunDataComponent())              // 运动数据

        register(WifiConnectComponent())          // Wifi 快速连接
        register(WifiCheckComponent())            // Wifi IP 检测
        register(WifiDataUsageComponent())        // Wifi 流量监控

        register(DeviceParameterComponent())      // 设备全面参数检测
        register(DashboardComponent())            // 性能仪表盘
        register(CpuComponent())
        register(SensorComponent())
        register(AppComponent())
        register(SystemComponent())
        register(CameraComponent())
        register(ScreenComponent())
        register(TempComponent())
        register(LocationComponent())
        register(EquipComponent())

        register(BoxToolsComponent())             // Box工具
        register(KnowTipComponent())              // 知识百科
        register(BigFontZoomComponent())          // 大字体缩放
        register(BigFontAlarmComponent())         // 大字体闹钟
        register(BatHealthComponent())            // 电池健康
        register(BatChargeComponent())            // 智能充电
        register(BatSaveComponent())              // 省电大师
        register(BatRingComponent())              // 充电铃声
        register(ImageAvatarComponent())          // 头像
        register(CalendarHomeComponent())         // 日历图表
        register(CalendarPlanComponent())         // 日历计划
        register(PlanTodoComponent())             // 计划待办
        register(ScanComponent())                 // Scan
        register(FishBaiKeComponent())            // 百科
        register(MineComponent())                 // 我的

        register(PhotoComponent())                // Photo
        register(VideoComponent())                // Video
        register(VisionMineComponent())           // mine
        register(VisionHomeComponent())           // home
        register(VisionExploreComponent())        // explore
    }

    /**
     * Reads component.data.type at registration time, so the component's data must already be set
     * when it is passed in; an existing entry with that type is replaced.
     */
    fun register(component: AbsComponent) {
        mComponentMap[component.data.type] = component
    }

    /**
     * 模块注册
     */
    fun register(type: Int, component: AbsComponent) {
        // Stores the component under the given key whatever its own data.type is, which lets one
        // component sit under several keys or under a key other than its own type; an existing
        // entry for that key is replaced.
        mComponentMap[type] = component
    }

    /**
     * 模块反注册
     */
    fun unRegister(type: Int) {
        // Removing a type that was never registered does nothing.
        mComponentMap.remove(type)
    }

    /**
     * 获取所有组件
     */
    val allComponents: Map<Int, AbsComponent>
        get() = mComponentMap

    /**
     * 清除所有数据
     */
    fun clearAll() {
        // This also drops the built-in components; nothing puts them back on this instance,
        // because initDefault is private and only the constructor calls it.
        mComponentMap.clear()
    }

}
