/*
 * Groups integer ids and path strings into nested objects, one leaf per feature page, and each
 * leaf holds a TYPE_HOME Int and a PATH_HOME String, read as qualified names such as
 * TabConstants.WifiComponent.Connect.PATH_HOME. Ids within a group usually share their leading
 * digits, for example the battery ids 30001 to 30005 and the device ids 50001 to 50011. Most paths
 * take the form /<module>/tab/home. Because these are const vals, the compiler copies each value
 * into every class that uses it, so a changed value reaches callers only after they are rebuilt.
 */
package com.component.scenesturbo

/**
 * 所有模块类型定义
 */
object TabConstants {

    /**
     * 运动
     */
    object RunComponent {

        /**
         * The run ids here go from 10001 to 10007, with no 10003, and each path follows
         * /run_<name>/tab/home.
         */
        object Healthy {

            const val TYPE_HOME = 10001

            const val PATH_HOME = "/run_hot/tab/home"
        }

        object SportTools {

            const val TYPE_HOME = 10002

            const val PATH_HOME = "/run_sportTools/tab/home"
        }

        object Sport {

            const val TYPE_HOME = 10004
            const val PATH_HOME = "/run_sport/tab/home"
        }

        object Diet {

            const val TYPE_HOME = 10005
            const val PATH_HOME = "/run_diet/tab/home"
        }

        object Water {

            const val TYPE_HOME = 10006
            const val PATH_HOME = "/run_water/tab/home"
        }

        object Data {

            const val TYPE_HOME = 10007
            const val PATH_HOME = "/run_data/tab/home"
        }

        /**
         * RunB departs from the /run_ pattern: both of its paths sit under /bpacket/component/ and
         * differ only in the last segment, and its ids start at 11001 rather than continuing the
         * 1000x series.
         */
        object RunB {

            object Home {
                const val TYPE_HOME = 11001
                const val PATH_HOME = "/bpacket/component/home"
            }

            object Mine {
                const val TYPE_HOME = 11002
                const val PATH_HOME = "/bpacket/component/mine"
            }

        }

    }

    /**
     * 电池
     */
    object BatComponent {

        /**
         * The battery ids skip 30004, and each path follows /battery_<name>/tab/home.
         */
        object Health {

            const val TYPE_HOME = 30001

            const val PATH_HOME = "/battery_health/tab/home"
        }

        object Charge {

            const val TYPE_HOME = 30002

            const val PATH_HOME = "/battery_charge/tab/home"
        }

        object Save {

            const val TYPE_HOME = 30003

            const val PATH_HOME = "/battery_save/tab/home"
        }

        object Ring {

            const val TYPE_HOME = 30005

            const val PATH_HOME = "/battery_ring/tab/home"
        }

    }

    /**
     * Wifi
     */
    object WifiComponent {

        /**
         * Path names do not always repeat the object name: Check maps to wifi_ip_check and
         * DataUsage maps to wifi_traffic, so search by the string rather than by the object name
         * when tracing a route. The ids skip 40003.
         */
        object Connect {

            const val TYPE_HOME = 40001

            const val PATH_HOME = "/wifi_connect/tab/home"
        }

        object Check {

            const val TYPE_HOME = 40002

            const val PATH_HOME = "/wifi_ip_check/tab/home"
        }

        object DataUsage {

            const val TYPE_HOME = 40004

            const val PATH_HOME = "/wifi_traffic/tab/home"
        }

    }

    /**
     * Device
     */
    object DeviceComponent {

        /**
         * The device ids run without gaps from 50001 to 50011, and every path follows
         * /device_<name>/tab/home; Equipment maps to device_equipment.
         */
        object Parameter {

            const val TYPE_HOME = 50001

            const val PATH_HOME = "/device_parameter/tab/home"
        }

        object Dashboard {

            const val TYPE_HOME = 50002

            const val PATH_HOME = "/device_dashboard/tab/home"
        }

        object CPU {

            const val TYPE_HOME = 50003

            const val PATH_HOME = "/device_cpu/tab/home"
        }

        object Sensor {

            const val TYPE_HOME = 50004

            const val PATH_HOME = "/device_sensor/tab/home"
        }

        object App {

            const val TYPE_HOME = 50005

            const val PATH_HOME = "/device_app/tab/home"
        }

        object System {

            const val TYPE_HOME = 50006

            const val PATH_HOME = "/device_system/tab/home"
        }

        object Camera {

            const val TYPE_HOME = 50007

            const val PATH_HOME = "/device_camera/tab/home"
        }

        object Screen {

            const val TYPE_HOME = 50008

            const val PATH_HOME = "/device_screen/tab/home"
        }

        object Temp {

            const val TYPE_HOME = 50009

            const val PATH_HOME = "/device_temp/tab/home"
        }

        object Location {

            const val TYPE_HOME = 50010

            const val PATH_HOME = "/device_location/tab/home"
        }

        object Equipment {

            const val TYPE_HOME = 50011

            const val PATH_HOME = "/device_equipment/tab/home"
        }

    }

    /**
     * 大字体
     */
    object BigFontComponent {

        /**
         * The Alarm path uses bigFont_alarm_clock rather than the object name alone, and the ids
         * skip 60002.
         */
        object ZOOM {

            const val TYPE_HOME = 60001

            const val PATH_HOME = "/bigFont_zoom/tab/home"
        }

        object Alarm {

            const val TYPE_HOME = 60003

            const val PATH_HOME = "/bigFont_alarm_clock/tab/home"
        }

    }

    /**
     * CalendarHome
     */
    object CalendarHome {

        /**
         * Calendar maps to calendar_chart and PLAN maps to calendar_plan, so these object names
         * also differ from their path segments.
         */
        object Calendar {

            const val TYPE_HOME = 70001

            const val PATH_HOME = "/calendar_chart/tab/home"
        }

        object PLAN {

            const val TYPE_HOME = 70002

            const val PATH_HOME = "/calendar_plan/tab/home"
        }

    }

    /**
     * BaiKe's path has five segments instead of the three in the /<module>/tab/home form that most
     * leaves use.
     */
    object FishComponent {

        object BaiKe {

            const val TYPE_HOME = 90001

            const val PATH_HOME = "/fish_bai_ke/finishing/weather/tab/home"
        }

    }


    object BoxComponent {

        object Tools {

            const val TYPE_HOME = 11001

            const val PATH_HOME = "/box_tools/tab/home"
        }

    }


    /**
     * 知识百科
     */
    object KnowComponent {

        /**
         * Know, Image, Plan and Mine each take their own thousand block for ids: 12001, 13001,
         * 14001 and 15001.
         */
        object Tip {

            const val TYPE_HOME = 12001

            const val PATH_HOME = "/know_tip/tab/home"
        }
    }

    object ImageComponent {

        object Avatar {

            const val TYPE_HOME = 13001

            const val PATH_HOME = "/image_avatar/tab/home"
        }

    }


    object PlanComponent {

        object Plan {

            const val TYPE_HOME = 14001

            const val PATH_HOME = "/plan_tab/tab/home"
        }

        /**
         * Scan sits in PlanComponent, yet its path ends in /fragment/home rather than /tab/home.
         */
        object Scan {

            const val TYPE_HOME = 14002

            const val PATH_HOME = "/scan_home/fragment/home"
        }

    }


    /**
     * Mine sits directly under TabConstants with no inner object, so it is read as
     * TabConstants.Mine.TYPE_HOME, which is separate from TabConstants.VisionComponent.Mine.
     */
    object Mine {
        const val TYPE_HOME = 15001

        const val PATH_HOME = "/mine_tab/tab/home"
    }


    /**
     * 视界
     */
    object VisionComponent {

        /**
         * The vision leaves share the /vision_picture/tab/ prefix, differ only in the last
         * segment, and use ids 16001 to 16005.
         */
        object Photo {

            const val TYPE_HOME = 16001

            const val PATH_HOME = "/vision_picture/tab/photo"
        }

        object Video {

            const val TYPE_HOME = 16002

            const val PATH_HOME = "/vision_picture/tab/video"
        }

        object Mine {
            const val TYPE_HOME = 16003

            const val PATH_HOME = "/vision_picture/tab/mine"
        }

        object Home {
            const val TYPE_HOME = 16004

            const val PATH_HOME = "/vision_picture/tab/home"
        }

        object Explore {
            const val TYPE_HOME = 16005

            const val PATH_HOME = "/vision_picture/tab/explore"
        }

    }


    /**
     * -1 is the only negative TYPE_HOME, which sets it apart from the five-digit ids used
     * everywhere else in this object.
     */
    object DEBUG {

        const val TYPE_HOME = -1

        const val PATH_HOME = "/debug/scenes"
    }


}
